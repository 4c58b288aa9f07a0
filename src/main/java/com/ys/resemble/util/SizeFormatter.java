/*
 * Turns byte counts into short text with one decimal in steps of 1024, and measures the filesystem
 * that holds the app's files directory.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.os.StatFs;

import java.util.Locale;

/**
 * Byte counts as text, and the used and free space of the app's storage.
 */
public class SizeFormatter {

    /**
     * 512 gives "512B", 1536 gives "1.5KB"; then MB and GB.
     */
    public static String format(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // Example: 1048576 becomes 1024.0 after the first division, and one more step gives
        // "1.0MB". Past GB the value keeps growing, so 2 TiB reads "2048.0GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    public static String getUsedSize(Context context) {
        StatFs stat = new StatFs(context.getFilesDir().getPath());
        // Used space is the volume's total minus its free bytes, so it counts all data on that
        // filesystem.
        return format(stat.getTotalBytes() - stat.getAvailableBytes());
    }

    public static String getAvailableSize(Context context) {
        return format(new StatFs(context.getFilesDir().getPath()).getAvailableBytes());
    }
}
