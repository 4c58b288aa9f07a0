/*
 * Sets up the process at start. It fills AppState and ReportConfig, brings up crash reporting and
 * ad metrics, and registers the host as foreground listener. It then starts the local download
 * engine, whose port the static field keeps. The static fields are shared by the screens for the
 * life of the process.
 */
package com.ys.resemble.app;

import android.os.SystemClock;
import android.util.Log;

import com.valdanor.report.ReportConfig;
import com.youlin.xslc.R;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.entity.ApiconfEntry;
import com.ys.resemble.server.NetBroadcastReceiver;
import com.ys.resemble.widgets.lifecycle.ForegroundWatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.crash.plugin.CrashPlugin;
import app.log.AppState;
import app.metrics.ReportManager;
import app.util.DeviceUtil;
import me.goldze.mvvmhabit.base.BaseApplication;
import standin.download.DownloadEngine;

/**
 * The app's Application, and the process-wide values its screens share.
 */
public class AppApplication extends BaseApplication {

    /**
     * The receiver SplashActivity registers, kept so it can be unregistered.
     */
    public static NetBroadcastReceiver netBroadcastReceiver;
    /**
     * The clipboard text the splash found at start.
     */
    public static String inviteCode;
    /**
     * The API domains to rotate through when a request fails.
     */
    public static List<ApiconfEntry> apiConfList = new ArrayList<>();
    /**
     * The app config with its ad positions, as last loaded.
     */
    public static AdInfoEntry adConfig;
    /**
     * The port of the local download engine on 127.0.0.1.
     */
    public static int port;

    /**
     * Installs the bundled crash reporter and ad metrics, and the foreground watcher, and starts
     * the local download engine.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        AppHostEnvironment host = new AppHostEnvironment(this);
        // AppState gets the host and the start data first, because the crash code set up below
        // reads them from it.
        AppState.getInstance().init(this, host, DeviceUtil.getProcessName(this), getApplicationInfo().dataDir, SystemClock.elapsedRealtime());
        // The report settings are set before the crash handler is installed, because install posts
        // an upload of saved reports that reads the server URL.
        ReportConfig.getInstance().setAppId(getString(R.string.report_app_id));
        ReportConfig.getInstance().setServerUrl(getString(R.string.report_server_url));
        CrashPlugin.init();
        // CrashPlugin.init runs before this because install posts onto the plugin's handler.
        AppCrashHandler.install();
        ReportManager.getInstance().init(this, ReportConfig.getInstance().getAppId());
        // The same host object is the foreground listener, so its startedByUser flag follows the
        // app's activities.
        new ForegroundWatcher().register(this, host);
        try {
            port = new DownloadEngine().start();
        } catch (IOException e) {
            // port stays 0: downloads do not start.
            Log.e("AppApplication", "download engine", e);
        }
    }
}
