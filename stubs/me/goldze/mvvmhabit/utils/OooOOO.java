// Stand-in for MVVMHabit's ConvertUtils (me.goldze.mvvmhabit.utils.ConvertUtils), under the obfuscated name the app calls.
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

/**
 * Unit conversions.
 */
public class OooOOO {

    /**
     * dp2px: dp to whole pixels, rounded; negative values stay negative.
     */
    public static int OooO00o(float dp) {
        float px = dp * Resources.getSystem().getDisplayMetrics().density;
        return (int) (px >= 0 ? px + 0.5f : px - 0.5f);
    }
}
