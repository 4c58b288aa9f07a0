// Stand-in for the GroMore ad SDK's (com.bytedance.msdk) native express ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

import standin.ads.AdStandIn;

/**
 * One loaded native ad: render makes its view and reports it rendered, then shown.
 */
public class GMNativeAd {

    private final AdStandIn ad = new AdStandIn();
    private final View expressView;
    private GMNativeExpressAdListener listener;

    GMNativeAd(Context context) {
        expressView = new View(context);
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public View getExpressView() {
        return expressView;
    }

    public void render() {
        GMNativeExpressAdListener l = listener;
        // The rendered size is a fixed pair here, whatever the ad; the SDK reports the ad's own
        // size.
        ad.show(() -> l.onRenderSuccess(-1, -2), l::onAdShow);
    }

    /**
     * No one dislikes an ad here, so the callback is never called.
     */
    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public void destroy() {
        ad.cancel();
    }
}
