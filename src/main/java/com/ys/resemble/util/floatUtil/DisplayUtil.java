/*
 * Helpers used by the float window code: the screen width and height from the default display, the
 * overlay-permission check, and inflating a layout without a parent.
 */
package com.ys.resemble.util.floatUtil;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * Both getters share one static Point, filled again on each call, so a rotation or size change is
 * reflected.
 */
public class DisplayUtil {

    private static Point screenSize;

    static int getScreenHeight(Context context) {
        if (screenSize == null) {
            screenSize = new Point();
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Display.getSize writes the area available to the app into the point, and that area can
        // be smaller than the physical screen.
        windowManager.getDefaultDisplay().getSize(screenSize);

        return screenSize.y;
    }

    static int getScreenWidth(Context context) {
        if (screenSize == null) {
            screenSize = new Point();
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(screenSize);
        return screenSize.x;
    }

    /**
     * Settings.canDrawOverlays exists only from API 23 (M), so callers on older devices have to
     * avoid calling this.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    static View inflateView(Context context, int res) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout's root layout params are not applied, and the caller has
        // to attach the returned view itself.
        return layoutInflater.inflate(res, null);
    }
}
