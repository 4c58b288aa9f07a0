/*
 * Wraps one mutable string reference in a public field, with no constructor.
 */
package com.ys.resemble.model;

public class StringHolder {
    public String text;
}
