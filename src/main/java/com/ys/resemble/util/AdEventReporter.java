package com.ys.resemble.util;

import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.rx.RxTransformers;

import io.reactivex.Single;

/**
 * Reports the app's events to the API server. Reports are fire-and-forget: a failed one is
 * dropped.
 */
public class AdEventReporter {

    private static volatile boolean sdkReady;

    public static void reportInviteCode(String code) {
        send(AppRepositoryProvider.getRepository().reportInviteCode(code));
    }

    public static void reportSdkInit(boolean init, boolean agreed) {
        send(AppRepositoryProvider.getRepository().reportSdkInit(init, agreed));
    }

    /**
     * Whether the ad SDKs may be asked for ads yet.
     */
    public static void setSdkReady(boolean ready) {
        sdkReady = ready;
    }

    private static void send(Single<?> request) {
        request.compose(RxTransformers::applySchedulers).subscribe(response -> { }, error -> { });
    }
}
