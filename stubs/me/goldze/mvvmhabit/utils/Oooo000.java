// Stand-in for MVVMHabit's StringUtils (me.goldze.mvvmhabit.utils.StringUtils), under the obfuscated name the app calls.
package me.goldze.mvvmhabit.utils;

/**
 * String checks.
 */
public class Oooo000 {

    /**
     * isEmpty: true for null or a zero-length string.
     */
    public static boolean OooO00o(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
