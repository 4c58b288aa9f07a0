/*
 * Sends the app's tracking events through the shared repository. Every public method builds one
 * repository request and hands it to send, which subscribes on the shared schedulers. sdkReady is
 * a static flag set from outside, and it is volatile so that a write from one thread is seen by
 * others.
 */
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

    /**
     * One ad event: 1 error, 2 shown, 3 clicked, 4 loaded, 5 closed, 6 load timed out. adId
     * carries the SDK's error code on an error; status is 1, or 0 on an error.
     */
    public static void report(int event, int adType, int adSourceId, int placement, String adId, int status, int adPosition, int adScene) {
        send(AppRepositoryProvider.getRepository().reportAdEvent(event, adType, adSourceId, placement, adId, status, adPosition, adScene));
    }

    public static void report(int event, int adType, int adSourceId, int placement, int code, int status, int adPosition, int adScene) {
        // A numeric code is sent in the adId slot as a string, so code 4001 goes as "4001".
        report(event, adType, adSourceId, placement, String.valueOf(code), status, adPosition, adScene);
    }

    /**
     * A reward video offered at the index was watched to its close.
     */
    public static void reportAdClosed(int index) {
        send(AppRepositoryProvider.getRepository().reportAdClosed(index));
    }

    private static void send(Single<?> request) {
        // Only the scheduling transformer is applied here. Both callbacks are empty, so replies
        // are ignored and errors are swallowed.
        request.compose(RxTransformers::applySchedulers).subscribe(response -> { }, error -> { });
    }
}
