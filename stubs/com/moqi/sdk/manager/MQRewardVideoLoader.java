// Stand-in for the MoQi ad SDK's reward-video loader (com.moqi.sdk.manager.MQRewardVideoLoader).
package com.moqi.sdk.manager;

import android.app.Activity;

/**
 * Loads the reward video of an ad slot for the activity.
 */
public class MQRewardVideoLoader {
    public final Activity activity;
    public final String adId;
    public final MQRewardProperty property;

    public MQRewardVideoLoader(Activity activity, String adId, MQRewardProperty property) {
        this.activity = activity;
        this.adId = adId;
        this.property = property;
    }
}
