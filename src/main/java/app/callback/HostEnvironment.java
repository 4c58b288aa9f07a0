/*
 * Contract through which the host app supplies its identity, user, device, region and
 * ad-personalization details, plus four log sinks. The getters marked @NonNull must return a
 * value, while the others, including getExtras, carry no such guarantee.
 */
package app.callback;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 获取宿主信息
 */
public interface HostEnvironment {
    String getAppKey();

    @NonNull
    String getAppName();

    String getPackageName();

    long getInitTime();

    boolean isTestMode();

    String getMediaSource();

    boolean isStartedByUser();

    @NonNull
    String getChannel();

    String getUserId();

    String getDeviceId();

    String getVersionName();

    @NonNull
    String getRegion();

    boolean isOverseas();

    String getOaid();

    boolean isPersonalized();

    Map<String, String> getExtras();

    void logDebug(String tag, String msg);

    void logInfo(String tag, String msg);

    void logWarning(String tag, String msg, Throwable t);

    void logError(String tag, String msg, Throwable t);
}
