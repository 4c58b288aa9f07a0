/*
 * Wraps a single mutable bitmap reference in a public field.
 */
package com.ys.resemble.model;

import android.graphics.Bitmap;

public class BitmapHolder {
    public Bitmap bitmap;
}
