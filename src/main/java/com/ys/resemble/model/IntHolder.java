/*
 * Holds one mutable int value, set through the constructor.
 */
package com.ys.resemble.model;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
