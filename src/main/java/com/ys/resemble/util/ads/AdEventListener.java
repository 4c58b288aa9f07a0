/*
 * Callback methods that RewardVideoHelper forwards reward-video ad events to, one per event;
 * onError also receives the ad library's AdError.
 */
package com.ys.resemble.util.ads;

import com.qq.e.comm.util.AdError;

/**
 * 激励视频回调
 */
public interface AdEventListener {
    //激励视频回调
    void onADClick();

    void onAdShow();

    void onADExpose();

    void onReward();

    void onError(AdError adError);

    void onADClose();

    void onVideoCached();

    void onVideoComplete();
}
