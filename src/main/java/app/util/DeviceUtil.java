/*
 * Collects device and process facts for diagnostics: a short date string, tails of the logcat
 * buffers, the current process name and tag, an MD5 hex digest, foreground state, and free storage
 * and memory. getProcessTag builds on getProcessName, which prefers the AppState cached name
 * before asking ActivityManager. dumpLogcat runs appendLogcat once per buffer. All methods are
 * static, and most swallow failures and return fallbacks such as false, 0 or "unknown" instead of
 * throwing.
 */
package app.util;

import app.log.AppState;
import app.log.LogFacade;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 设备的工具类
 */
public class DeviceUtil {
    /**
     * 获取日期
     */
    public static String getCurrentDate() {
        // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, from
        // being shared. The pattern gives a two-digit year, month and day joined by slashes.
        SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
        return DATE_FORMAT.format(new Date(System.currentTimeMillis()));
    }

    /**
     * logcat日志
     */
    public static String dumpLogcat(int pid) {
        StringBuilder builder = new StringBuilder();
        // Tails, in order, 200 main-buffer lines at Debug and above, 50 system lines at Warning
        // and above, and 50 events lines at Info and above, each under its own header.
        appendLogcat(builder, pid, "main", 200, 'D');
        appendLogcat(builder, pid, "system", 50, 'W');
        appendLogcat(builder, pid, "events", 50, 'I');
        builder.append("\n");
        return builder.toString();
    }

    /**
     * 获取进程名称
     */
    public static String getProcessName(Context context) {
        // The cached name wins when it is non-empty. Otherwise the running-process list is scanned
        // for this pid, and if nothing matches, the cached value, possibly null or empty, is
        // returned.
        String processName = AppState.getInstance().getProcessName();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null) {
                Iterator iterator = processes.iterator();
                while(iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iterator.next();
                    if (info.pid == myPid) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        }
        return processName;
    }

    /**
     * md5
     */
    public static String md5(String text) {
        try {
            byte[] bytes = text.getBytes("UTF-8");

            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            byte[] hash = digest.digest();

            // BigInteger drops leading zero bytes, so a hash starting with 0x0f yields only 31 hex
            // digits. Padding to width 32 and replacing the spaces with '0' restores the full 32
            // characters. Any failure, including null text, returns "unknown".
            return String.format(
                    "%32s",
                    new BigInteger(1, hash).toString(16)
            ).replace(' ', '0');
        } catch(Exception e) {
            return "unknown";
        }
    }

    /**
     * 获取进程Tag
     */
    public static String getProcessTag(Context context) {
        String processName = getProcessName(context);
        if (TextUtils.isEmpty(processName)) {
            return "main";
        } else {
            // The tag is the text after the last colon, so "app:push" gives "push". A name without
            // a colon, or no name at all, gives "main".
            return processName.contains(":") ? processName.substring(processName.lastIndexOf(":") + 1) : "main";
        }
    }

    /**
     * appendLogcat日志
     */
    private static void appendLogcat(StringBuilder builder, int pid, String buffer, int lines, char level) {
        // logcat accepts --pid only from Android N onward. Older releases fetch 20% more lines
        // (200 becomes 240) and keep only the lines that contain the pid between spaces, as
        // threadtime prints it, so fewer lines than requested may be kept.
        boolean usePidFilter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        String pidString = Integer.toString(pid);
        String pidToken = " " + pidString + " ";
        List<String> command = new ArrayList<>();
        command.add("/system/bin/logcat");
        command.add("-b");
        command.add(buffer);
        command.add("-d");
        command.add("-v");
        command.add("threadtime");
        command.add("-t");

        command.add(Integer.toString(usePidFilter ? lines : (int) (lines * 1.2D)));
        if (usePidFilter) {
            command.add("--pid");
            command.add(pidString);
        }

        // "*:" plus the level asks logcat for every tag at that priority or higher.
        command.add("*:" + level);
        Object[] commandArgs = command.toArray();
        // The header records the buffer name and the full command, so the dump shows how each
        // section was produced.
        builder.append("--------- tail end of log ").append(buffer).append(" (").append(TextUtils.join(" ", commandArgs)).append(")\n");
        BufferedReader reader = null;
        try {
            Process process = (new ProcessBuilder()).command(command).start();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (usePidFilter || line.contains(pidToken)) {
                    builder.append(line).append("\n");
                }
            }
        } catch (Exception e) {
            // A failure to start or read is printed and leaves only the header for this buffer.
            // The reader is closed either way.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 判断是否在前台
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = null;
        try {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        } catch (Throwable e) {
            LogFacade.warn("Papm.CommonUtil", "", e);
        }
        if (runningAppProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            if (runningAppProcessInfo == null) {
                continue;
            }
            // Only the process named exactly as the package is checked. It counts as foreground
            // when its importance is VISIBLE or FOREGROUND. A missing service, a throwing call or
            // no match all give false.
            if (runningAppProcessInfo.processName != null && runningAppProcessInfo.processName.equals(context.getPackageName())) {
                return runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE || runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    // Free storage and memory of the device, in bytes.
    public static long getDataAvailableBytes() {
        return availableBytes(Environment.getDataDirectory());
    }

    public static long getExternalAvailableBytes() {
        return availableBytes(Environment.getExternalStorageDirectory());
    }

    public static long getAvailMemory(Context context) {
        return memoryInfo(context).availMem;
    }

    public static long getTotalMemory(Context context) {
        return memoryInfo(context).totalMem;
    }

    /**
     * 0 when the folder's file system cannot be read.
     */
    private static long availableBytes(File dir) {
        try {
            // StatFs signals an unreadable path with an unchecked exception, which the catch
            // absorbs.
            return new StatFs(dir.getPath()).getAvailableBytes();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        // Fills a fresh MemoryInfo from ActivityManager. getAvailMemory and getTotalMemory each
        // make their own call, so their two readings do not come from one snapshot.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }
}
