/*
 * Reports the active network as an integer code by asking the platform connectivity service.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * The active network: -1 none, 0 WiFi, 1 any other kind.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that exists but is not connected also yields -1, the same as having no
        // network.
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 0 : 1;
    }
}
