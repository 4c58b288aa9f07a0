/*
 * Holds one mutable boolean flag, set through the constructor.
 */
package com.ys.resemble.model;

public class BooleanHolder {
    public boolean flag;

    public BooleanHolder(boolean flag) {
        this.flag = flag;
    }
}
