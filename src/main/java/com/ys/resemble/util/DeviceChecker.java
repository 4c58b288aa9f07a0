/*
 * Has one check over android.os.Build fields. The factory takes a context only for its call shape.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.os.Build;

/**
 * Tells an emulator from a device by the build properties emulators report.
 */
public class DeviceChecker {

    /**
     * The build properties are the same for every context; the checker keeps none.
     */
    public static DeviceChecker forContext(Context context) {
        return new DeviceChecker();
    }

    public boolean isEmulator() {
        // The checks are joined by OR, so one matching property is enough. Only the brand and
        // device test needs both to match.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.startsWith("sdk")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }
}
