// Stand-in for the MoQi ad SDK's (com.moqi.sdk) reward video listener.
package com.moqi.sdk.callback;

public interface RewardVideoADCallBack {
    void onReward();

    void onVideoCached(String adId);

    void onADLoad();

    void onVideoComplete();

    void onAdClick();

    void onAdClose();

    void onAdShow();

    void onAdFail(int code, String message);
}
