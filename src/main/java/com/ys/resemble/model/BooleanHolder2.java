/*
 * Holds one mutable boolean flag, set through the constructor.
 */
package com.ys.resemble.model;

public class BooleanHolder2 {
    public boolean flag;

    public BooleanHolder2(boolean flag) {
        this.flag = flag;
    }
}
