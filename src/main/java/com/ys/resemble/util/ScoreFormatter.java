/*
 * Static helpers shared across the app: network, proxy and VPN checks, two 500 ms debounces, score
 * and play-URL text, system bar heights and the user id. The connectivity checks read the
 * ConnectivityManager through an application context kept in a static field. isNetworkUnavailable
 * and shouldSkipRetry store that context themselves, and isVpnEnabled answers false until some
 * call has stored it. The two debounces keep separate timestamps and are synchronized on the
 * class, so a refresh never uses up a click's window.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.os.SystemClock;

/**
 * Network state checks for the splash screen, and the application context they run with.
 */
public class ScoreFormatter {

    /**
     * initContext sets this from the given context's application context, so no activity is held.
     * connectivity() needs it to be non-null.
     */
    private static Context appContext;
    private static final long CLICK_INTERVAL_MS = 500;
    /**
     * Starting at minus the interval makes the first call after boot answer false, because now +
     * 500 is always at least 500.
     */
    private static long lastRefreshTime = -CLICK_INTERVAL_MS;
    private static long lastClickTime = -CLICK_INTERVAL_MS;

    public static void initContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Answers true when the network is not ready: no active network, or one that is not connected.
     * SplashActivity shows the network dialog on a true answer, as for a proxy or a VPN.
     */
    public static boolean isNetworkUnavailable(Context context) {
        // The context is stored first because connectivity() reads appContext.
        initContext(context);
        NetworkInfo info = connectivity().getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    /**
     * A proxy set for the JVM's HTTP connections.
     */
    public static boolean isProxyEnabled() {
        String host = System.getProperty("http.proxyHost");
        return host != null && host.length() > 0;
    }

    /**
     * The active network runs over a VPN.
     */
    public static boolean isVpnEnabled() {
        // Before any initContext there is no context to ask, so the answer is false.
        if (appContext == null) {
            return false;
        }
        ConnectivityManager manager = connectivity();
        Network network = manager.getActiveNetwork();
        // With no active network there are no capabilities, and null capabilities also answer
        // false.
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * Retries are skipped while a proxy is set, so ApiFallbackRetry gives the request up.
     */
    public static boolean shouldSkipRetry(Context context) {
        initContext(context);
        // The context is stored only for later checks. The proxy test reads just the
        // http.proxyHost system property, so an empty value counts as no proxy.
        return isProxyEnabled();
    }

    /**
     * Retries are skipped while the active network runs over a VPN.
     */
    public static boolean isRetrySkipped() {
        // This relies on appContext having been set by an earlier call; until then it answers
        // false.
        return isVpnEnabled();
    }

    /**
     * A debounce, like isFastClick: true when called again within 500 ms of the last call that
     * answered false.
     */
    public static synchronized boolean isFastRefresh() {
        long now = SystemClock.elapsedRealtime();
        // Example: a false answer at 1000 ms, then a call at 1300 gives 300 < 500 and answers true
        // without moving the timestamp, so a call at 1600 answers false again.
        if (now - lastRefreshTime < CLICK_INTERVAL_MS) {
            return true;
        }
        lastRefreshTime = now;
        return false;
    }

    /**
     * Callers must set appContext first. Every public path here either does that or checks for
     * null.
     */
    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * A score such as "8.5" with its whole part drawn larger than its decimals.
     */
    public static SpannableString formatScore(String score) {
        SpannableString text = new SpannableString(score);
        int dot = score.indexOf('.');
        // Only the whole part gets the 1.3x span: "8.5" spans index 0 to 1, and "9" has no dot, so
        // the span covers the whole string.
        text.setSpan(new RelativeSizeSpan(1.3f), 0, dot < 0 ? score.length() : dot, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * True when called again within 500 ms of the last call that answered false (a clock that
     * went back, as in a new process, counts as slow).
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now >= lastClickTime && now - lastClickTime < CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * The navigation bar's height in pixels, 0 where the system has none.
     */
    public static int getSystemBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The status bar's height in pixels, 0 where the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The address to play from a play URL that may list several sources as "name$url" parts
     * joined by '#': the first source's url.
     */
    public static String parseVodUrl(String vodUrl) {
        String first = vodUrl.split("#")[0];
        // Example: "HD$u1#SD$u2" gives "u1". With no '$', indexOf returns -1, so +1 keeps the
        // whole first part.
        return first.substring(first.indexOf('$') + 1);
    }

    /**
     * The user's id as the ad SDKs take it.
     */
    public static String getUserId(Context context) {
        // The id comes from AppPrefs and is turned into decimal text by String.valueOf.
        return String.valueOf(AppPrefs.getUserId());
    }
}
