// Stand-in for the GDT ad SDK's (com.qq.e) reward video.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

import standin.ads.AdStandIn;

/**
 * A reward video of a placement: loads, then plays to its reward and close.
 */
public class RewardVideoAD {

    private final AdStandIn ad = new AdStandIn();
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        ad.load(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        }, code -> listener.onError(new AdError(code, "no ad")));
    }

    public void showAD() {
        // Every show here rewards, with an empty map, and completes; GDT may report an error
        // instead.
        ad.show(listener::onADShow, listener::onADExpose, () -> listener.onReward(new HashMap<>()),
                listener::onVideoComplete, listener::onADClose);
    }

    public void showAD(Activity activity) {
        showAD();
    }
}
