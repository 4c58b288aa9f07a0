// Stand-in for the GroMore ad SDK's (com.bytedance.msdk) reward of a watched video.
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
