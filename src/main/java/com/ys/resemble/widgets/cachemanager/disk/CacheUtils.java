/*
 * Static helpers the disk caches use for a version number and for argument checks.
 */
package com.ys.resemble.widgets.cachemanager.disk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Checks and values the disk caches share.
 */
public class CacheUtils {

    /**
     * The app's version code; a new version starts with empty caches.
     */
    public static int getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail; 1 is the fallback.
            return 1;
        }
    }

    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        // Returning the argument lets a caller check and assign in one expression.
        return object;
    }
}
