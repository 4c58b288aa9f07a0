/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.ys.resemble.model;

public class Marker05 {
}
