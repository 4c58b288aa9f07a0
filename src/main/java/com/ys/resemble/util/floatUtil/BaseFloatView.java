/*
 * The show and hide contract that a float's view implements.
 */
package com.ys.resemble.util.floatUtil;

/**
 * A float that shows and hides on the screen.
 */
abstract class BaseFloatView {

    abstract void hide();

    public abstract void show();
}
