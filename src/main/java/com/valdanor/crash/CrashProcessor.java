/*
 * Turns a Throwable and its thread into a JSON crash report and sends it for upload.
 * buildExceptionBean flattens the printed stack trace into an ExceptionBean. buildCrashJson then
 * combines that bean with host, device and session data and with stacks of all live threads, into
 * an object of the form {"type":"JAVA_CRASH","content":...}. saveJsonToFile and loadCrashJson
 * store such an object under a crash file and read it back, refreshing its report time.
 * uploadCaughtException runs the build steps in that order and uploads only when
 * CrashUploadLimiter allows the stack's MD5 both by interval and by day.
 */
package com.valdanor.crash;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.valdanor.report.BasicInfoBuilder;
import com.valdanor.report.CrashReportBuilder;
import com.valdanor.report.DeviceInfoBuilder;
import com.valdanor.report.ReportConfig;
import com.valdanor.report.SessionInfoBuilder;
import com.valdanor.report.StackFrameBuilder;
import com.valdanor.report.ThreadStackBuilder;

import crash.upload.util.CrashFiles;
import crash.upload.util.CrashUploadLimiter;
import app.callback.UploadCallback;
import app.callback.HostEnvironment;
import app.util.DeviceUtil;
import app.util.FileUtil;
import app.util.MemoryInfoUtil;
import app.upload.ReportUploader;
import app.crash.plugin.CrashPlugin;
import app.info.ExtraInfoProvider;
import app.log.AppState;
import app.log.LogFacade;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds, saves, reloads and uploads Java crash reports; the static block runs CrashPlugin.init()
 * before any method here can read CrashPlugin.getInitTime().
 */
public class CrashProcessor {
    public static final String TAG = "Papm.Crash.Processor";
    /**
     * Key in the report's extras map under which buildCrashJson stores the MD5 of the flattened
     * crash stack.
     */
    private static final String KEY_CRASH_STACK_MD5 = "crashStackMd5";
    /**
     * Crash type passed to CrashUploadLimiter for caught exceptions; it is separate from the
     * crashType of 1 that buildExceptionBean puts in the bean.
     */
    public static final int CAUGHT_EXCEPTION_TYPE = 3;

    static {
        CrashPlugin.init();
    }

    /**
     * Prints the throwable's full trace into memory and keeps every line after the header, so the
     * class name and message are stored only in their own fields. When the printed trace is empty,
     * the bean comes back with every field at its default. A null provider set leaves extraInfo
     * null.
     */
    public static ExceptionBean buildExceptionBean(Throwable throwable, Thread thread, Set<ExtraInfoProvider> extraInfoProviders) {
        ExceptionBean exceptionBean = new ExceptionBean();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream print = new PrintStream(baos);
        throwable.printStackTrace(print);
        String stackTrace = baos.toString();
        if (TextUtils.isEmpty(stackTrace)) {
            LogFacade.info(TAG ,"buildDetailExceptionBean throwableStackTrace is empty.");
            return exceptionBean;
        }

        // ignore the first line for printStack
        StringBuilder crashStacksSb = new StringBuilder();
        // For the printed trace "java.lang.IllegalStateException: boom\n\tat
        // a.B.c(B.java:10)\n\tat a.B.d(B.java:20)\n", split drops the trailing empty string and
        // gives 3 elements. The loop from index 1 then yields
        // "a.B.c(B.java:10)\na.B.d(B.java:20)".
        String[] stackTraceElements = stackTrace.split("\n");
        if (stackTraceElements == null) {
            LogFacade.info(TAG ,"buildDetailExceptionBean stackTraceElements is null.");
            return exceptionBean;
        }

        int len = stackTraceElements.length;
        for (int i = 1; i < len; i++) {
            // Trimming removes the leading tab and any trailing carriage return. Blank lines are
            // skipped, while lines such as "Caused by: ..." and "... 5 more" are kept as they are.
            stackTraceElements[i] = stackTraceElements[i].trim();
            if (TextUtils.isEmpty(stackTraceElements[i])) {
                continue;
            }
            if (stackTraceElements[i].startsWith("at ")){
                // 如果字符串 str是以at开始的
                stackTraceElements[i] = stackTraceElements[i].substring(3);
            }
            crashStacksSb.append(stackTraceElements[i]);
            // A newline goes after every entry except the one at the last array index, so a
            // non-blank last line ends the text without a trailing newline.
            if (i != len - 1) {
                crashStacksSb.append("\n");
            }
        }

        exceptionBean.setExceptionName(throwable.getClass().getName());
        exceptionBean.setCrashThreadName(thread.getName());
        exceptionBean.setCrashThreadId(thread.getId());
        exceptionBean.setExceptionInfo(throwable.getMessage());
        exceptionBean.setCrashStacks(crashStacksSb.toString());
        exceptionBean.setCrashType(1);
        exceptionBean.setExtraInfo(mergeExtraInfo(extraInfoProviders));
        // Both crashTime and id come from the host's init time, not from the moment of the
        // crash.
        exceptionBean.setCrashTime(AppState.getInstance().getHost().getInitTime());
        // Live time is read from AppState's elapsed seconds at the moment the bean is built.
        exceptionBean.setLiveTime(AppState.getInstance().getElapsedSeconds());
        // The id is the decimal text of crashTime, e.g. a crashTime of 12345 gives "12345".
        exceptionBean.setId(String.valueOf(exceptionBean.getCrashTime())); //时间戳
        exceptionBean.setAppStartByUser(AppState.getInstance().getHost().isStartedByUser());

        return exceptionBean;
    }

    /**
     * Writes the report's JSON text to the file CrashFiles picks for this crash id and time, and
     * returns that file's path; loadCrashJson reads such a file back.
     */
    public static String saveJsonToFile(JSONObject jsonObject, String crashId, long crashTime) {
        File file = CrashFiles.getCrashReportFile(
                AppState.getInstance().getApplication(),
                crashId,
                crashTime);
        FileUtil.writeBytes(jsonObject.toString().getBytes(), file);
        return file.getPath();
    }

    /**
     * Merges every provider's extras into one new map. When two providers give the same key, the
     * one iterated later wins, so the result depends on the set's iteration order. Returns null
     * for a null set and an empty map when no provider has data.
     */
    private static Map<String, String> mergeExtraInfo(Set<ExtraInfoProvider>
                                                              extraInfoProviders) {
        if (null == extraInfoProviders) {
            return null;
        }

        Map<String, String> infoMap = new HashMap<>();
        // Holding the set's lock only excludes other code that also synchronizes on this same set
        // object.
        synchronized (extraInfoProviders) {
            for (ExtraInfoProvider infoProvider : extraInfoProviders) {
                Map<String, String> extraInfo = infoProvider.getExtras();
                if (extraInfo == null || extraInfo.isEmpty()) {
                    continue; // ignore null data
                }

                infoMap.putAll(extraInfo);
            }
            return infoMap;
        }
    }

    /**
     * Builds the thread array with the crashing thread first, taken from the flattened crash stack
     * rather than from a live dump. It is followed by a live dump of every other thread that has
     * at least one frame.
     */
    private static JSONArray buildThreadStacks(ExceptionBean exceptionBean) {
        JSONArray threadStacks = new JSONArray();
        JSONArray stacks = new JSONArray();
        int index = 0;
        String[] crashStacks = exceptionBean.getCrashStacks().split("\n");
        for (String line : crashStacks) {
            // Frames are numbered from 0 in the order their lines appear in crashStacks.
            JSONObject frame = StackFrameBuilder.build(line, "", index);
            stacks.put(frame);
            index += 1;
        }

        // The crash thread is labelled name:id, e.g. "main:2", and flagged true; other threads use
        // their bare name and are flagged false.
        JSONObject crashThread = ThreadStackBuilder.build(
                exceptionBean.getCrashThreadId(),
                stacks.length(),
                exceptionBean.getCrashThreadName() + ":" + exceptionBean.getCrashThreadId(),
                true,
                stacks
        );
        try {
            // Index 0 of the still-empty array places the crash thread ahead of every entry
            // appended below.
            threadStacks.put(0, crashThread);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<Thread, StackTraceElement[]> traceElements =  Thread.getAllStackTraces();
        for (Map.Entry<Thread, StackTraceElement[]> entry : traceElements.entrySet()) {
            // Threads are matched by name, so any live thread whose name equals the crash thread's
            // name is skipped, not only the crash thread itself.
            if (exceptionBean.getCrashThreadName().equals(entry.getKey().getName())) {
                continue;
            }
            JSONArray frames = new JSONArray();
            StackTraceElement[] elements = entry.getValue();
            int otherIndex = 0;
            for (StackTraceElement element : elements) {
                JSONObject frame = StackFrameBuilder.build(element.toString(), "", otherIndex);
                frames.put(frame);
                otherIndex += 1;
            }

            if (frames.length() > 0) {
                JSONObject thread = ThreadStackBuilder.build(
                        entry.getKey().getId(),
                        frames.length(),
                        entry.getKey().getName(),
                        false,
                        frames
                );
                threadStacks.put(thread);
            }
        }

        return threadStacks;
    }

    /**
     * Assembles the full report from the bean, the host environment, ReportConfig and device
     * queries. Returns null when any JSON step throws JSONException.
     */
    public static JSONObject buildCrashJson(String source, ExceptionBean exceptionBean,
                                            Throwable throwable) {
        HostEnvironment host = AppState.getInstance().getHost();
        JSONObject merged = null;
        try {
            // A fresh 32-character hex id on each call, since the UUID's dashes are removed, so
            // building the same bean twice gives two different report ids.
            String crashId = UUID.randomUUID().toString().replace("-", "");
            LogFacade.info(TAG, "crash id = " + crashId);
            Application application = AppState.getInstance().getApplication();
            String appName = host.getAppName();
            Map<String, String> extras = host.getExtras();
            if (extras == null) {
                extras = new HashMap<>();
            }
            // Extras from the bean are put after the host's extras, so on equal keys the bean's
            // value wins. The stack MD5 and the two storage sizes are put last and override both.
            Map<String, String> infoMap = exceptionBean.getExtraInfo();
            if (infoMap != null && !infoMap.isEmpty()) {
                extras.putAll(infoMap);
            }

            String crashStacksMd5 = DeviceUtil.md5(exceptionBean.getCrashStacks());
            if (!TextUtils.isEmpty(crashStacksMd5)) {
                extras.put(KEY_CRASH_STACK_MD5, crashStacksMd5);
            }

            // 添加剩余app存储空间
            extras.put("dataStorageSize",
                    MemoryInfoUtil.formatBytes(DeviceUtil.getDataAvailableBytes()));

            extras.put("externalStorageSize", MemoryInfoUtil.formatBytes(DeviceUtil.getExternalAvailableBytes()));

            // The process id selects the logcat output that is captured into the session info
            // below.
            int pid = android.os.Process.myPid();
            JSONObject crashInfoBase = BasicInfoBuilder.build(
                    application.getPackageName(),
                    "ANDROID",
                    appName,
                    ReportConfig.getInstance().getAppId(),
                    host.getChannel(),
                    ReportConfig.getInstance().getSdkVersion(),
                    host.getOaid(),
                    host.getPackageName(),
                    host.getVersionName(),
                    "",
                    toJsonObject(extras)
            );

            JSONObject crashDeviceInfo = DeviceInfoBuilder.build(
                    ReportConfig.getInstance().getPlatform(),
                    ReportConfig.getInstance().getDeviceModel(),
                    Build.BRAND,
                    host.getUserId(),
                    Build.DISPLAY,
                    Build.CPU_ABI,
                    Build.VERSION.RELEASE,
                    ReportConfig.getInstance().getRomVersion(),
                    application.getResources().getConfiguration().locale.getCountry(),
                    (float) DeviceUtil.getExternalAvailableBytes()
            );

            JSONArray threadStacks = buildThreadStacks(exceptionBean);

            String processName = AppState.getInstance().getProcessName();
            String threadLog = DeviceUtil.dumpLogcat(pid);
            String crashMediaSource = host.getMediaSource();
            // The limit is 1024*200 = 204800 characters of the string, not bytes. A longer media
            // source is replaced by an empty string rather than cut short.
            if (null != crashMediaSource && crashMediaSource.length() > 1024*200) {
                // exception, 日志大小超过200K
                crashMediaSource = "";
            }
            // CrashPlugin's init time divided by 1000 fills both time arguments, and the live time
            // is passed as text.
            JSONObject sessionInfo = SessionInfoBuilder.build(
                    processName,
                    CrashPlugin.getInitTime() / 1000,
                    CrashPlugin.getInitTime() / 1000,
                    DeviceUtil.getAvailMemory(application),
                    DeviceUtil.getTotalMemory(application),
                    DeviceUtil.getDataAvailableBytes(),
                    DeviceUtil.isAppInForeground(application),
                    threadLog,
                    "" + AppState.getInstance().getElapsedSeconds(),
                    processName + "###" + exceptionBean.getCrashThreadName() + "###" + exceptionBean.getCrashThreadId(),
                    MemoryInfoUtil.dumpMemoryInfo(AppState.getInstance().getApplication()),
                    source,
                    exceptionBean.getExceptionName(),
                    false,
                    exceptionBean.getExceptionInfo(),
                    "com.valdanor",
                    Build.MANUFACTURER,
                    crashMediaSource,
                    "",
                    ""
            );

            JSONObject crashReport = CrashReportBuilder.build(
                    crashId,
                    crashInfoBase,
                    crashDeviceInfo,
                    sessionInfo,
                    threadStacks
            );

            // The final object wraps the report as {"type":"JAVA_CRASH","content":report}, the
            // shape loadCrashJson reads back.
            merged = new JSONObject();
            merged.put("type", "JAVA_CRASH");
            merged.put("content", crashReport);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return merged;
    }

    /**
     * Reads a saved report, parses it as UTF-8 and sets content.crashInfoBase.reportTime to
     * CrashPlugin's init time divided by 1000. Returns null when the file yields no bytes or the
     * text is not JSON. If parsing succeeds but content or crashInfoBase is missing, the error is
     * logged and the parsed object is returned without a reportTime.
     */
    public static JSONObject loadCrashJson(File report) {
        JSONObject merged = null;
        try {
            byte[] reportBytes = FileUtil.readBytes(report);
            if (reportBytes == null) {
                return null;
            }

            merged = new JSONObject(new String(reportBytes, Charset.forName("UTF-8")));
            JSONObject reportContent = merged.getJSONObject("content");
            JSONObject crashBase = reportContent.getJSONObject("crashInfoBase");
            crashBase.put("reportTime", CrashPlugin.getInitTime() / 1000);
            reportContent.put("crashInfoBase", crashBase);
            merged.put("content", reportContent);
        } catch (Throwable throwable) {
            LogFacade.error(TAG, "", throwable);
        }
        return merged;
    }

    /**
     * Copies each entry into a new JSONObject; in org.json, put with a null value removes the key,
     * so null-valued entries are left out.
     */
    private static JSONObject toJsonObject(Map<String, String> map) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            jsonObject.put(entry.getKey(), entry.getValue());
        }
        return jsonObject;
    }

    /**
     * Reports a throwable the app caught itself, with no extra info providers and with source
     * passed through to the session info. Nothing is uploaded when JSON building fails or either
     * limit refuses.
     */
    public static void uploadCaughtException(Throwable throwable, Thread thread, final String source) {
        ExceptionBean ex = buildExceptionBean(throwable, thread,
                null);
        LogFacade.info(TAG, "uploadCaughtException: " + ex.toString());
        JSONObject ret = buildCrashJson(source, ex, throwable);
        if (ret == null) {
            LogFacade.info(TAG, "uploadCaughtException java Crash is null, return.");
            return;
        }

        // upload only while both the per-stack and the daily limit allow it
        final String stackMd5 = DeviceUtil.md5(ex.getCrashStacks());
        // Both limits are keyed by CAUGHT_EXCEPTION_TYPE, and the interval check also uses the
        // stack MD5, with CrashPlugin's init time as its time value.
        final boolean allowPerElapsedTime = CrashUploadLimiter.
                canUploadFrequently(stackMd5, CAUGHT_EXCEPTION_TYPE, CrashPlugin.getInitTime());
        final boolean allowPerDay = CrashUploadLimiter.canUploadToday(CAUGHT_EXCEPTION_TYPE);
        if (!allowPerElapsedTime || !allowPerDay) {
            return;
        }

        // The host's personalized and overseas flags are passed to ReportUploader along with the
        // report.
        boolean isPersonalized = AppState.getInstance().getHost().isPersonalized();
        boolean isOverSeas = AppState.getInstance().getHost().isOverseas();
        ReportUploader.uploadReport(ret, new UploadCallback() {
            @Override
            public void onComplete() {
                LogFacade.info(TAG, "upload caught exception success" + source);
                // Only a successful upload is recorded, so a failed upload does not count toward
                // the interval limit for this stack.
                CrashUploadLimiter.recordUploadTime(stackMd5, CAUGHT_EXCEPTION_TYPE, CrashPlugin.getInitTime());
            }

            @Override
            public void onError(int statusCode, String errorMsg) {
                LogFacade.info(TAG, "upload caught exception failed" + source + errorMsg);
            }
        }, isPersonalized, isOverSeas);
    }
}
