/*
 * Holds one int value, readable through the public field or the getter.
 */
package com.ys.resemble.model;

public class ValueHolder {
    public int value;

    public ValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
