/*
 * Builds a multi-line memory report for diagnostics and formats sizes for it. dumpMemoryInfo
 * gathers system memory from ActivityManager, per-process PSS and dirty pages from Debug, and
 * native heap and Java runtime figures. It also adds memory stats on API 23 and above, plus
 * selected lines of /proc/self/status and /proc/self/limits read through readProcLines.
 * formatBytes and formatKb render each number.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.log.LogFacade;

/**
 * 内存信息工具类
 */
public class MemoryInfoUtil {

    public static String formatBytes(double bytes) {
        // Thresholds are strict, so exactly 1024 prints "1024 bytes". The GB and MB branches
        // truncate to a whole MB or KB before the last division: 1610612736 bytes becomes 1536 MB
        // and prints 1.50 GB, and 1536000 bytes becomes 1500 KB and prints 1.46 MB. String.format
        // uses the default locale, so the decimal separator can be a comma.
        if (bytes > 1024.0 * 1024.0 * 1024.0) {
            return String.format("%.2f GB", ((int) (bytes / (1024.0 * 1024.0)) / 1024.0f));
        } else if (bytes > 1024.0 * 1024.0) {
            return String.format("%.2f MB", ((int) (bytes / 1024.0) / 1024.0f));
        } else if (bytes > 1024.0) {
            return String.format("%.2f KB", bytes / 1024.0);
        } else {
            return String.format("%d bytes", (int) bytes);
        }
    }

    public static String formatKb(double kb) {
        // Same scheme for inputs already in KB, as the Debug values are: 2048 prints 2.00 MB,
        // while 1024 stays "1024 KB".
        if (kb > 1024.0 * 1024.0) {
            return String.format("%.2f GB", ((int) (kb / 1024.0) / 1024.0f));
        } else if (kb > 1024.0) {
            return String.format("%.2f MB", kb / 1024.0);
        } else {
            return String.format("%d KB", (int) kb);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static String dumpMemoryInfo(Context context) {
        final int sdkInt = Build.VERSION.SDK_INT;
        // Below Jelly Bean the method returns an empty report instead of reading totalMem, which
        // earlier releases lack.
        if (sdkInt < Build.VERSION_CODES.JELLY_BEAN) {
            return "";
        }
        StringBuilder builder = new StringBuilder(512);
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            builder.append("\ntotalMem：").append(formatBytes(memoryInfo.totalMem));
            builder.append("\navailMem：").append(formatBytes(memoryInfo.availMem));
            // threshold is the available-memory level at which the system reports lowMemory.
            builder.append("\nthreshold：").append(formatBytes(memoryInfo.threshold));
            builder.append("\nlowMemory：").append(memoryInfo.lowMemory ? "yes" : "no");

            Debug.MemoryInfo debugInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(debugInfo);
            builder.append("\nDebug MemoryInfo:");
            builder.append("\nTotalPss：").append(formatKb(debugInfo.getTotalPss()));
            builder.append("\nPss：").append(formatKb(Debug.getPss()));
            builder.append("\ndalvikPss：").append(formatKb(debugInfo.dalvikPss));
            builder.append("\nnativePss：").append(formatKb(debugInfo.nativePss));
            builder.append("\notherPss：").append(formatKb(debugInfo.otherPss));
            builder.append("\ndalvikPrivateDirty：").append(formatKb(debugInfo.dalvikPrivateDirty));
            builder.append("\ndalvikSharedDirty：").append(formatKb(debugInfo.dalvikSharedDirty));
            builder.append("\nnativePrivateDirty：").append(formatKb(debugInfo.nativePrivateDirty));
            builder.append("\nnativeSharedDirty：").append(formatKb(debugInfo.nativeSharedDirty));
            builder.append("\notherPrivateDirty：").append(formatKb(debugInfo.otherPrivateDirty));
            builder.append("\notherSharedDirty：").append(formatKb(debugInfo.otherSharedDirty));

            builder.append("\nNativeHeapAllocatedSize：").append(formatBytes(Debug.getNativeHeapAllocatedSize()));
            builder.append("\nNativeHeapSize：").append(formatBytes(Debug.getNativeHeapSize()));
            builder.append("\nNativeHeapFreeSize：").append(formatBytes(Debug.getNativeHeapFreeSize()));
            builder.append("\nRuntime.maxMemory：").append(formatBytes(Runtime.getRuntime().maxMemory()));
            builder.append("\nRuntime.totalMemory：").append(formatBytes(Runtime.getRuntime().totalMemory()));
            builder.append("\nRuntime.freeMemory：").append(formatBytes(Runtime.getRuntime().freeMemory()));

            if (sdkInt >= Build.VERSION_CODES.M) {
                // getMemoryStats exists from Android M onward, and its values are KB numbers held
                // as strings. A value that fails to parse throws into the outer catch and ends the
                // report at that point.
                Map<String, String> memoryStats = debugInfo.getMemoryStats();
                if (memoryStats != null && !memoryStats.isEmpty()) {
                    Iterator<String> keyIterator = memoryStats.keySet().iterator();
                    while (keyIterator.hasNext()) {
                        String key = keyIterator.next();
                        builder.append("\n").append(key).append("：").append(formatKb(Double.parseDouble(memoryStats.get(key))));
                    }
                }
            }

            String[] processStatusData = {"VmSize", "VmPeak", "FDSize", "Threads"};
            List<String> processStatusList = MemoryInfoUtil.readProcLines("/proc/self/status", processStatusData);
            for (String statusLine : processStatusList) {
                builder.append("\n").append(statusLine);
            }

            String[] processLimitsData = {"Max open files"};
            List<String> processLimitsList = MemoryInfoUtil.readProcLines("/proc/self/limits", processLimitsData);
            for (String limitLine : processLimitsList) {
                builder.append("\n").append(limitLine);
            }
            builder.append("\n");
        } catch (Throwable e) {
            // Any Throwable is logged, and whatever was appended so far is returned, so the report
            // can be partial.
            LogFacade.info("Papm.MemoryUtil", Log.getStackTraceString(e));
        }
        return builder.toString();
    }

    @NonNull
    public static List<String> readProcLines(@NonNull String path, @NonNull String[] prefixes) {
        // Always returns a list, which is empty when the file cannot be opened. Lines read before
        // an error stay in it.
        List<String> lines = new ArrayList<>();
        BufferedReader reader = null;
        try {
            // 2048 is the reader's buffer size in characters.
            reader = new BufferedReader(new FileReader(path), 2048);
            String line;
            while(null != (line = reader.readLine())){
                if (TextUtils.isEmpty(line)) {
                    continue;
                }

                // Trimming before the prefix test lets lines with leading spaces match.
                line = line.trim();

                // The first matching prefix adds the line and breaks, so a line is kept once even
                // if several prefixes match. The order of the result follows the file, not the
                // prefix array.
                for (String prefix : prefixes) {
                    if (line.startsWith(prefix)) {
                        lines.add(line);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return lines;
    }
}
