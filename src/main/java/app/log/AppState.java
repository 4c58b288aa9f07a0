/*
 * Holds process-wide runtime state in one lazily created singleton: init stores the Application,
 * host, process name, data directory and start time, and the getters hand them back. The field
 * getters return null until init has run, and getSharedPreferences needs the Application to be
 * set.
 */
package app.log;

import app.callback.HostEnvironment;
import app.util.DeviceUtil;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 统一管理应用的运行时状态
 */
public class AppState {

    private static volatile AppState instance = null;
    private Application application;
    private HostEnvironment host;
    private long startTime;
    private String processName;
    private String dataDir;
    private HashSet<Application.ActivityLifecycleCallbacks> lifecycleCallbacks;

    private AppState() {
        new ConcurrentHashMap<>();
        lifecycleCallbacks = new HashSet<>();
    }

    /**
     * Double-checked locking on the volatile instance creates the object at most once, even when
     * the first calls come from several threads at the same time.
     */
    public static AppState getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (AppState.class) {
            if (instance != null) {
                return instance;
            }
            instance = new AppState();
            return instance;
        }
    }

    /**
     * Sets the process's state once the Application is created; startTime is a
     * SystemClock.elapsedRealtime() reading.
     */
    public void init(Application application, HostEnvironment host, String processName, String dataDir, long startTime) {
        this.application = application;
        this.host = host;
        this.processName = processName;
        this.dataDir = dataDir;
        this.startTime = startTime;
    }

    public Application getApplication() {
        return application;
    }

    public HostEnvironment getHost() {
        return host;
    }

    // 自 startTime 起经过的秒数
    public long getElapsedSeconds() {
        // Integer division truncates: with startTime 1000 and a current reading of 4500 ms, this
        // gives 3.
        return (SystemClock.elapsedRealtime() - startTime) / 1000;
    }

    public String getProcessName() {
        return processName;
    }

    public String getDataDir() {
        return dataDir;
    }

    // 获取全局 SharedPreferences 对象
    @NonNull
    public SharedPreferences getSharedPreferences() {
        // One preferences file per process tag, named "papm_sp_" plus the tag; MODE_PRIVATE limits
        // the file to this app.
        return application.getSharedPreferences("papm_sp_" + DeviceUtil.getProcessTag(application), Context.MODE_PRIVATE);
    }

}
