/*
 * Adds a default cache folder to the disk helpers it inherits.
 */
package com.ys.resemble.widgets.cachemanager.util;

import android.content.Context;

import java.io.File;

/**
 * The cache clients' checks (from the disk side) and their default folder.
 */
public class CacheUtils extends com.ys.resemble.widgets.cachemanager.disk.CacheUtils {

    public static String getDefaultPath(Context context) {
        // A data_cache folder under the app's cache directory, which the system may clear when
        // storage runs low.
        return new File(context.getCacheDir(), "data_cache").getAbsolutePath();
    }
}
