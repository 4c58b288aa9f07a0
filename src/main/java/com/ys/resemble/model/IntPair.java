/*
 * Holds two mutable int values, both set in the constructor.
 */
package com.ys.resemble.model;

public class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
