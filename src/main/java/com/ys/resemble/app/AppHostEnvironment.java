/*
 * Answers the crash reporter's questions about the app from resources, settings and the system,
 * and tracks moves between front and back. onBackground stamps the time, and the next onForeground
 * marks a user start and posts a ReturnEvent on RxBus with the time spent away.
 */
package com.ys.resemble.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import com.youlin.xslc.R;
import com.ys.resemble.util.AppPrefs;
import com.ys.resemble.widgets.lifecycle.ForegroundWatcher;

import java.util.Locale;
import java.util.Map;

import app.callback.HostEnvironment;
import app.util.AppInfoUtil;
import me.goldze.mvvmhabit.bus.RxBus;

import com.valdanor.report.ReportConfig;

/**
 * What the bundled crash reporter knows of the app. As the app's foreground listener it tells a
 * start by the user (an activity came to the front) from a start in the background, and tells
 * the screens when the app comes back to the front.
 */
public class AppHostEnvironment implements HostEnvironment, ForegroundWatcher.ForegroundListener {

    private final Application application;
    /**
     * Wall-clock time when the host was built, which happens during Application.onCreate.
     */
    private final long initTime = System.currentTimeMillis();
    /**
     * Written by onForeground and read by the crash code, which can run on any thread; volatile
     * makes the write visible there.
     */
    private volatile boolean startedByUser;
    /**
     * Elapsed-realtime stamp of the last move to the background; 0 means the app has not been in
     * the background yet.
     */
    private long backgroundAt;

    public AppHostEnvironment(Application application) {
        this.application = application;
    }

    @Override
    public String getAppKey() {
        return ReportConfig.getInstance().getAppId();
    }

    @Override
    public String getAppName() {
        return application.getString(R.string.app_name);
    }

    @Override
    public String getPackageName() {
        return application.getPackageName();
    }

    @Override
    public long getInitTime() {
        return initTime;
    }

    @Override
    public boolean isTestMode() {
        // True for debuggable builds, read from the FLAG_DEBUGGABLE bit of the application flags.
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public String getMediaSource() {
        return "";
    }

    /**
     * Whether the user started the app: an activity of it has come to the front.
     */
    @Override
    public boolean isStartedByUser() {
        return startedByUser;
    }

    @Override
    public String getChannel() {
        return application.getString(R.string.app_channel);
    }

    @Override
    public String getUserId() {
        return String.valueOf(AppPrefs.getUserId());
    }

    @Override
    public String getDeviceId() {
        return Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getVersionName() {
        return AppInfoUtil.getVersionName(application);
    }

    @Override
    public String getRegion() {
        // The country of the default locale, which can be an empty string.
        return Locale.getDefault().getCountry();
    }

    @Override
    public boolean isOverseas() {
        // Every region except exactly CN counts as overseas, an empty region included.
        return !"CN".equals(getRegion());
    }

    @Override
    public String getOaid() {
        return "";
    }

    @Override
    public boolean isPersonalized() {
        return true;
    }

    /**
     * The app adds no extras of its own.
     */
    @Override
    public Map<String, String> getExtras() {
        return null;
    }

    @Override
    public void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void logWarning(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    @Override
    public void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    @Override
    public void onForeground() {
        startedByUser = true;
        // The first onForeground, at launch, finds backgroundAt still 0 and posts nothing. For
        // example, background at 10000 ms and foreground at 25000 ms post away = 15000.
        if (backgroundAt > 0) {
            RxBus.getDefault().post(new ReturnEvent(SystemClock.elapsedRealtime() - backgroundAt));
        }
    }

    @Override
    public void onBackground() {
        // elapsedRealtime keeps the measurement right across wall-clock changes and device sleep.
        backgroundAt = SystemClock.elapsedRealtime();
    }

    /**
     * The app came back to the front after away ms in the background.
     */
    public static class ReturnEvent {
        public final long away;

        ReturnEvent(long away) {
            this.away = away;
        }
    }
}
