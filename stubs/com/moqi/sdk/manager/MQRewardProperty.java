// Stand-in for the MoQi ad SDK's reward-video options (com.moqi.sdk.manager.MQRewardProperty).
package com.moqi.sdk.manager;

/**
 * The options of a reward video: the user it rewards.
 */
public class MQRewardProperty {
    public String userId;

    public void setUserID(String userId) {
        this.userId = userId;
    }
}
