// Stand-in for MVVMHabit's ConvertUtils (me.goldze.mvvmhabit.utils.ConvertUtils).
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

/**
 * Unit conversions.
 */
public class ConvertUtils {

    /**
     * Dp to whole pixels, rounded; negative values stay negative.
     */
    public static int dp2px(float dp) {
        float px = dp * Resources.getSystem().getDisplayMetrics().density;
        // Negatives round away from zero: -1.6 px gives -2, where MVVMHabit's dp2px, which always
        // adds 0.5, gives -1.
        return (int) (px >= 0 ? px + 0.5f : px - 0.5f);
    }
}
