/*
 * A Bitmap-typed disk cache that keeps BaseCache's opening and default get/put, adding a key set
 * created after the cache opens.
 */
package com.ys.resemble.widgets.cache.model;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Set;

public class BitmapCache<D> extends BaseCache<Bitmap> {
    private Set keys;

    public BitmapCache(String path, Context context) {
        super(path, context);
        if(keys ==null)keys = new HashSet();
    }
}
