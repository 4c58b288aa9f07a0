// Stand-in for the MoQi ad SDK's reward-video loader (com.moqi.sdk.manager.MQRewardVideoLoader).
package com.moqi.sdk.manager;

import android.app.Activity;

import com.moqi.sdk.callback.RewardVideoADCallBack;

import standin.ads.AdStandIn;

/**
 * Loads the reward video of an ad slot for the activity and plays it to its reward and close. The
 * callback may be set after loadAD: it is read when the answer comes.
 */
public class MQRewardVideoLoader {
    public final Activity activity;
    public final String adId;
    public final MQRewardProperty property;
    private final AdStandIn ad = new AdStandIn();
    private RewardVideoADCallBack callBack;

    public MQRewardVideoLoader(Activity activity, String adId, MQRewardProperty property) {
        this.activity = activity;
        this.adId = adId;
        this.property = property;
    }

    public void setRewardVideoADCallBack(RewardVideoADCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAD() {
        ad.load(() -> {
            callBack.onADLoad();
            callBack.onVideoCached(adId);
        }, code -> callBack.onAdFail(code, "no ad"));
    }

    public void showAD(Activity activity) {
        RewardVideoADCallBack c = callBack;
        ad.show(c::onAdShow, c::onReward, c::onVideoComplete, c::onAdClose);
    }

    public void onDestroy() {
        ad.cancel();
    }
}
