/*
 * Each broadcast runs up to three checks and posts one event if any of them holds, stopping at the
 * first true one. Nothing is posted when the network looks fine, so listeners hear only the bad
 * case. The event has no fields, so a listener that needs details must query them itself.
 */
package com.ys.resemble.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ys.resemble.util.ScoreFormatter;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Hears proxy and connectivity changes. When the network is no longer ready, or runs through a
 * proxy or a VPN, it posts a NetChangeEvent; every BaseActivity hears it in onNetChange.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ScoreFormatter.isNetworkUnavailable(context) || ScoreFormatter.isProxyEnabled() || ScoreFormatter.isVpnEnabled()) {
            // A new event is posted for each matching broadcast, so repeated broadcasts post
            // repeated events.
            RxBus.getDefault().post(new NetChangeEvent());
        }
    }

    /**
     * The RxBus event of an unsafe network.
     */
    public static class NetChangeEvent {
    }
}
