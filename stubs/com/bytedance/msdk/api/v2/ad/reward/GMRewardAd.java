// Stand-in for the GroMore ad SDK's (com.bytedance.msdk) reward video.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import standin.ads.AdStandIn;

/**
 * A reward video of an ad unit: loads, then plays to its reward and close.
 */
public class GMRewardAd {

    private final AdStandIn ad = new AdStandIn();
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        ad.load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, code -> callback.onRewardVideoLoadFail(new AdError(code, "no ad")));
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener l = listener;
        // Every show here grants the reward and completes; the SDK may report a skip, an error or
        // no reward.
        ad.show(l::onRewardedAdShow, () -> l.onRewardVerify(new RewardItem()), l::onVideoComplete, l::onRewardedAdClosed);
    }

    public void destroy() {
        ad.cancel();
    }
}
