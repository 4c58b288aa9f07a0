/*
 * Static helpers that convert dp to pixels from the display density, read the screen width and
 * detach a view.
 */
package com.ys.resemble.util.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen unit conversions.
 */
public class DpUtils {

    /**
     * dp to whole pixels, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds: at density 2.75, 10 dp is 27.5 and becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Takes the view out of its parent, if it has one.
     */
    public static void removeFromParent(View view) {
        // The instanceof test also covers a null parent, so a view with no parent is left alone.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
