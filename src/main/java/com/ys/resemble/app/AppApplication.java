package com.ys.resemble.app;

import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.entity.ApiconfEntry;
import com.ys.resemble.server.NetBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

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
}
