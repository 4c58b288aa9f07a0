/*
 * Keeps one crash reporter per process that passes throwables the app caught itself to
 * CrashProcessor on a private HandlerThread, so building and uploading never run on the caller's
 * thread. init must run first: it creates that thread, its Handler and the ValueProvider of upload
 * limits, and until then logHandledThrowable drops its input. The static helpers read the process
 * name, data directory and host from AppState, which AppState.init fills in.
 */
package app.crash.plugin;

import app.info.ExtraInfoProvider;
import app.info.ValueProvider;
import app.log.AppState;
import app.log.LogFacade;

import com.valdanor.crash.CrashProcessor;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class CrashPlugin {

    /**
     * The most uploads a day of each exception type, and the ms before one stack is uploaded again.
     */
    private static final int DAILY_UPLOAD_MAX = 10;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour; the ValueProvider built in init returns it for
     * every key.
     */
    private static final long MIN_UPLOAD_INTERVAL = 60 * 60 * 1000L;

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built object.
     */
    private static volatile CrashPlugin instance = null;
    private ValueProvider valueProvider;
    private Handler handler;
    private static String tombstonePath;
    /**
     * Written last in init, and volatile, so a thread that reads true here also sees the handler
     * and valueProvider set before it.
     */
    private volatile boolean initialized = false;
    private final Set<ExtraInfoProvider> extraInfoProviders;

    private CrashPlugin() {
        extraInfoProviders = new HashSet<>();
        AppState.getInstance().getHost();
    }

    /**
     * Reads the host from AppState, so AppState.init must have set one first.
     */
    public static long getInitTime() {
        return AppState.getInstance().getHost().getInitTime();
    }

    /**
     * Returns the part after the last colon of AppState's process name, or "main" when the name is
     * null or has no colon: "app:push" gives "push", "app:a:b" gives "b", and "app" gives "main".
     */
    public static String getProcessName() {

        String processName = AppState.getInstance().getProcessName();

        if (processName == null) {
            LogFacade.info("Papm.Crash.Plugin", "getProcessName null.");
            return "main";
        }

        if (processName.contains(":")) {
            int index = processName.lastIndexOf(":");
            return processName.substring(index + 1);
        } else {
            return "main";
        }
    }

    public static CrashPlugin getInstance() {

        if (instance != null) {
            return instance;
        }

        synchronized (CrashPlugin.class) {
            if (instance != null) {
                return instance;
            }
            instance = new CrashPlugin();
            return instance;
        }
    }

    /**
     * Starts the plugin once per process: handled throwables are then built and uploaded one at a
     * time on a thread of its own, within the upload limits above. Later calls change nothing.
     */
    public static synchronized void init() {
        CrashPlugin plugin = getInstance();
        if (plugin.initialized) {
            return;
        }
        HandlerThread thread = new HandlerThread("Papm.Crash");
        thread.start();
        plugin.handler = new Handler(thread.getLooper());
        plugin.valueProvider = new ValueProvider() {
            @Override
            public int getDailyUploadMax(int key) {
                return DAILY_UPLOAD_MAX;
            }

            @Override
            public long getMinUploadInterval(int key) {
                return MIN_UPLOAD_INTERVAL;
            }
        };
        plugin.initialized = true;
    }

    /**
     * Builds dataDir/tombstone/<process>/ on the first call and returns the cached path after
     * that; with data dir "/d" in the main process the result is "/d/tombstone/main/".
     */
    public static String getTombstoneDir() {

        if (!TextUtils.isEmpty(tombstonePath)) {
            return tombstonePath;
        }

        String processName = getProcessName();

        try {
            tombstonePath = AppState.getInstance().getDataDir() + File.separator + "tombstone" + File.separator + processName + File.separator;
        } catch (Throwable t) {
            tombstonePath = AppState.getInstance().getDataDir() + File.separator + "tombstone" + File.separator + processName + File.separator;
        }

        return tombstonePath;
    }

    /**
     * Set only by init, so callers should wait until init has run.
     */
    @NonNull
    public ValueProvider getValueProvider() {
        return valueProvider;
    }

    /**
     * The thread reports are built and uploaded on.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * The providers whose extras go into a crash report; lock on the set to change it.
     */
    public Set<ExtraInfoProvider> getExtraInfoProviders() {
        return extraInfoProviders;
    }

    /**
     * Drops null input and any call made before init, then logs the message and posts the upload
     * to the crash thread, returning at once.
     */
    public void logHandledThrowable(final Throwable e) {
        if (e == null) {
            LogFacade.info("Papm.Crash.Plugin", "logHandledThrowable, e is null, return.");
            return;
        }

        if (!initialized) {
            LogFacade.info("Papm.Crash.Plugin", "logAopThrowable, CrashPlugin not init, return.");
            return;
        }

        // Captured here because inside the Runnable currentThread would be the crash
        // HandlerThread, not the thread that caught the throwable.
        final Thread thread = Thread.currentThread();
        LogFacade.info("Papm.Crash.Plugin", "logHandledThrowable: " + e.getMessage());
        handler.post(new Runnable() {
            @Override
            public void run() {
                CrashProcessor.uploadCaughtException(e, thread, "handled");
            }
        });
    }

}
