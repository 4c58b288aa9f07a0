/*
 * Wraps one reward video ad. loadAd passes ad.load a success callback and an error callback, and
 * both report to the listener.
 */
package com.ys.resemble.util.adset;

import android.app.Activity;

import com.ys.resemble.util.ad.RewardAdListener;

import standin.ads.AdStandIn;

/**
 * The OpenSet cached reward video of an ad slot. Each of loadAd, prepareAd and play loads the
 * video and plays it as soon as it is cached.
 */
public class ADSetRewardCacheVideoAd {

    private final AdStandIn ad = new AdStandIn();
    private RewardAdListener listener;

    public ADSetRewardCacheVideoAd(Activity activity, String adId) {
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(() -> {
            // The listener is read when the ad reports back, so setListener must run before that.
            // On success the listener first learns of the cache, then ad.show gets its show,
            // verify, complete and close handlers.
            RewardAdListener l = listener;
            l.onRewardVideoCached();
            ad.show(l::onRewardedAdShow, l::onRewardVerify, l::onVideoComplete, l::onRewardedAdClosed);
        }, code -> listener.onRewardError(code));
    }

    public void prepareAd() {
        loadAd();
    }

    public void play() {
        loadAd();
    }

    public void destroy() {
        ad.cancel();
    }
}
