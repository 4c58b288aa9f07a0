/*
 * Lazily created singleton that turns a RenderMetrics snapshot into an ampersand-joined key=value
 * string of app, device and event data. It hands that string to TrackSender as a TrackDbInfo with
 * track type 3. init must run first to set the application context, app id and sender. report
 * checks that flag and network availability and silently drops the event when either check fails.
 */
package app.metrics;

import app.log.crash.TrackDbInfo;
import app.crash.filter.TrackSender;
import app.util.AppInfoUtil;
import app.util.NetworkUtils;
import app.util.ReportLogger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

/**
 * ReportManager类
 */
public class ReportManager {
    String appId;
    boolean initialized = false;
    TrackSender sender;
    private Context context;
    @SuppressLint({"LINT_TYPE", "StaticFieldLeak"})
    private static ReportManager instance;

    private ReportManager() {
        // 私有构造函数
    }

    public static ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    /**
     * Starts reporting for the app with this id; reports before this are dropped.
     */
    public void init(Context context, String appId) {
        // Keeping the application context rather than the caller's context avoids holding an
        // Activity in this static singleton.
        this.context = context.getApplicationContext();
        this.appId = appId;
        sender = new TrackSender();
        initialized = true;
    }

    // 公共方法
    public void report(String eventType, String impId, RenderMetrics metrics) {
        if (!initialized) {
            ReportLogger.warn("ReportManager", "is not Init, just return");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("sdk_version=3.4.8");
        builder.append("&event_type=" + eventType);
        // request_id and report_time each read the clock separately, so the two values may differ
        // by a millisecond or more.
        builder.append("&request_id=" + System.currentTimeMillis());
        builder.append("&imp_id=" + impId);
        builder.append("&report_time=" + System.currentTimeMillis());
        builder.append("&app_id=" + appId);
        builder.append("&app_bundle_id=" + context.getPackageName());
        builder.append("&app_version=" + AppInfoUtil.getVersionName(context));
        builder.append("&os=android");
        builder.append("&os_version=" + Build.VERSION.RELEASE);
        builder.append("&model=" + Build.MODEL);

        // Only measured metrics are sent, because a value of -1 omits its parameter. For example,
        // with only the landing-page values set, the string ends with
        // &is_landing_page_load=1&landing_page_load_time=850. metrics must be non-null.
        if (metrics.isRender() != -1) {
            builder.append("&is_render=" + metrics.isRender());
        }

        if (metrics.getRenderTime() != -1) {
            builder.append("&render_time=" + metrics.getRenderTime());
        }

        if (metrics.isLandingPageLoad() != -1) {
            builder.append("&is_landing_page_load=" + metrics.isLandingPageLoad());
        }

        if (metrics.getLandingPageLoadTime() != -1) {
            builder.append("&landing_page_load_time=" + metrics.getLandingPageLoadTime());
        }

        if (metrics.isDeeplinkLoad() != -1) {
            builder.append("&is_deeplink_load=" + metrics.isDeeplinkLoad());
        }

        String event = builder.toString();
        TrackDbInfo trackDbInfo = TrackDbInfo.create(impId, event, 3);
        sender.send(trackDbInfo);
    }
}
