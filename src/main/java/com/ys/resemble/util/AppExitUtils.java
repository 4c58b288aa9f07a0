/*
 * Has two static helpers: a permission check through ContextCompat, and exiting the app through
 * mvvmhabit's AppManager.
 */
package com.ys.resemble.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import me.goldze.mvvmhabit.base.AppManager;

/**
 * Permission checks and closing the app.
 */
public class AppExitUtils {

    /**
     * True only when every permission is granted.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // An empty array has nothing to fail, so it returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Closes the app: finishes every activity, the given one included.
     */
    public static void exitApp(Activity activity) {
        AppManager.getAppManager().AppExit();
        // AppExit handles the activities AppManager tracks. If the given activity is not already
        // finishing, it is finished here.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
