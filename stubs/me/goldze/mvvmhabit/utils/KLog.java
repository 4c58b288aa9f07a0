// Stand-in for MVVMHabit's KLog (me.goldze.mvvmhabit.utils.KLog).
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Logging.
 */
public class KLog {

    /**
     * A debug line with a tag.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
