/*
 * Wraps one mutable string reference, set through the constructor.
 */
package com.ys.resemble.model;

public class StringHolder2 {
    public String text;

    public StringHolder2(String text) {
        this.text = text;
    }
}
