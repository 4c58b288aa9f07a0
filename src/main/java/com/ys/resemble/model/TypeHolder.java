/*
 * Holds one int type value, readable through the public field or the getter.
 */
package com.ys.resemble.model;

public class TypeHolder {
    public int type;

    public TypeHolder(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
