/*
 * Pairs an int with an observable boolean. The flag is stored by reference, so setting it reaches
 * every observer of that same instance.
 */
package com.ys.resemble.model;

import androidx.databinding.ObservableBoolean;

public class ObservableFlagHolder {
    public int value;
    public ObservableBoolean flag;

    public ObservableFlagHolder(int value, ObservableBoolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
