// Stand-in for MVVMHabit's StringUtils (me.goldze.mvvmhabit.utils.StringUtils).
package me.goldze.mvvmhabit.utils;

/**
 * String checks.
 */
public class StringUtils {

    /**
     * True for null or a zero-length string.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
