/*
 * Asks the ad SDK's manager for a native ad loader and turns any thrown exception into a null
 * return.
 */
package com.ys.resemble.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 创建广告加载对象，失败时返回 null
 */
public class AdSdkHelper {

    public static TTAdNative createAdNative(Context context) {
        TTAdNative adNative = null;
        try {
            adNative = TTAdSdk.getAdManager().createAdNative(context);
        } catch (Exception e) {

        }
        // Still null here if the SDK call threw.
        return adNative;
    }
}
