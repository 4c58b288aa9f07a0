/*
 * Bundles a string with two int values, all three set together in the constructor.
 */
package com.ys.resemble.model;

public class StringIntPair {
    public String text;
    public int first;
    public int second;

    public StringIntPair(String text, int first, int second) {
        this.text = text;
        this.first = first;
        this.second = second;
    }
}
