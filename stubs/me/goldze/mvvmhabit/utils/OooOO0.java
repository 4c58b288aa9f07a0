// Stand-in for MVVMHabit's KLog (me.goldze.mvvmhabit.utils.KLog), under the obfuscated name the app calls.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Logging.
 */
public class OooOO0 {

    /**
     * d: a debug line with a tag.
     */
    public static void OooO0Oo(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
