/*
 * Works out where crash reports and their logs live on disk. The report directory sits under
 * external app files, with internal app files as the fallback. Report files and dated log files
 * are named inside it. Every directory getter calls mkdirs when the directory is absent, so
 * callers can use the returned path straight away.
 */
package crash.upload.util;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

public class CrashFiles {

    public static File getCrashReportDir(Context context) {
        File file = null;
        try {
            // If there is no external storage (null) or this throws, the directory falls back to
            // papm/pdd_crash_report under internal files.
            file = new File(Objects.requireNonNull(context.getExternalFilesDir("papm")), "pdd_crash_report");
        } catch (Throwable th) {
            file = new File(context.getFilesDir().getPath() + File.separator + "papm" + File.separator + "pdd_crash_report");
        }
        // The result of mkdirs is not checked, so the path is returned even if it could not be
        // created.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getCrashReportFile(Context context, String fileName, long happenTime) {
        // For example, name "crash" and time 12345 give "crash_12345.pddcrash"; only the directory
        // is created here, not the file.
        String crashReportName = fileName + "_" + happenTime + ".pddcrash";
        return new File(getCrashReportDir(context), crashReportName);
    }


    public static File createDatedLogFile(Context context, String prefix, String label) {
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // The name is prefix, label and today's date in the default locale's yyyy-MM-dd form,
        // joined by underscores, so every call on the same day with the same arguments gives the
        // same file.
        String crashReportName = prefix + "_" + label + "_" + format;
        UUID.randomUUID().toString().replace("-", "");
        return new File(getXlogDir(context), crashReportName);
    }

    public static File getXlogDir(Context context) {
        File file = new File(getCrashReportDir(context), "crash_xlog_dir");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
