/*
 * Plain null and non-null tests for any object.
 */
package com.ys.resemble.cast.util;

public class CastUtils {

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
