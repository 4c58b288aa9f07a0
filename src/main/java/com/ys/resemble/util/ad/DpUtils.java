package com.ys.resemble.util.ad;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class DpUtils {

    /**
     * dp to whole pixels, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
