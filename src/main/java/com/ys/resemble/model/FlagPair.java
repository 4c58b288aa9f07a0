/*
 * Holds two mutable boolean flags, both set in the constructor.
 */
package com.ys.resemble.model;

public class FlagPair {
    public boolean first;
    public boolean second;

    public FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
