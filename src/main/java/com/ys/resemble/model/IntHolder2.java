package com.ys.resemble.model;

/**
 * Same shape as IntHolder but a distinct type, not assignable to it.
 */
public class IntHolder2 {
    public int value;

    public IntHolder2(int value) {
        this.value = value;
    }
}
