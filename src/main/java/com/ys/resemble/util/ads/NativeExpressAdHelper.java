/*
 * Loads a single native express ad and places its view in a FrameLayout chosen by the caller.
 * loadAd() keeps the container and requests one ad with adListener. onADLoaded clears the
 * container, adds the first ad view, renders it and reports success. Exposure, click, close and
 * failure events go to the NativeAdCallback set by setCallback, and each is skipped while no
 * callback is set. destroy() releases the current ad view and drops the callback and ad
 * references.
 */
package com.ys.resemble.util.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.ys.resemble.entity.AdInfoDetailEntry;

import java.util.List;

public class NativeExpressAdHelper {

    private Context context;
    private NativeExpressAD nativeExpressAD;
    public NativeExpressADView adView;
    public FrameLayout container;
    public NativeAdCallback callback;

    public NativeExpressAdHelper(Context context) {
        this.context = context;
    }

    public void loadAd(FrameLayout adContainer, AdInfoDetailEntry adInfo) {
        container = adContainer;
        // The width is fixed at 340, and ADSize.AUTO_HEIGHT leaves the height for the ad library
        // to choose.
        nativeExpressAD = new NativeExpressAD(context, new ADSize(340, ADSize.AUTO_HEIGHT), adInfo.getSdk_ad_id(), adListener);
        VideoOption option = new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS).setAutoPlayMuted(true).build();
        nativeExpressAD.setVideoOption(option);
        // Only one ad is requested, so onADLoaded uses only the first item of the list.
        nativeExpressAD.loadAD(1);
    }

    /**
     * The adView and container fields keep their references after destroy(); the callback is
     * dropped, so any later events are not forwarded.
     */
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (callback != null) {
            callback = null;
        }
        if (nativeExpressAD != null) {
            nativeExpressAD = null;
        }
    }

    public NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            // A null or empty list changes nothing and calls no callback, so the caller hears
            // neither success nor failure.
            if (list != null && list.size() > 0) {
                if (container != null) {
                    // Removing the earlier views first means the container ends up holding only
                    // the newly loaded ad.
                    container.removeAllViews();
                }
                adView = list.get(0);
                container.addView(adView);
                // The view is rendered only after it has been added to the container. onSuccess is
                // called straight after render() and does not wait for onRenderSuccess, which is
                // empty.
                adView.render();

                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }

        @Override
        public void onRenderFail(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onADExposure(NativeExpressADView nativeExpressADView) {
            Log.i("adtag", "广告曝光onExposed: ");
            if (callback != null) {
                callback.onAdShow();
            }
        }

        @Override
        public void onADClicked(NativeExpressADView nativeExpressADView) {
            Log.i("adtag", "广告点击: ");
            if (callback != null) {
                callback.onADClick();
            }
        }

        @Override
        public void onADClosed(NativeExpressADView nativeExpressADView) {
            if (nativeExpressADView != null) {
                // The closed view is destroyed first; the callback is then told so the caller can
                // react, for example by hiding the container.
                nativeExpressADView.destroy();
            }
            if (callback != null) {
                callback.onADClose();
            }
        }

        @Override
        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onNoAD(AdError adError) {
            Log.i("adtag", "广告失败: " + adError.getErrorCode());
            if (callback != null) {
                callback.onFailure(adError.getErrorCode());
            }
        }
    };

    /**
     * The callback field is read each time an event arrives, so it has to be set before onADLoaded
     * fires for onSuccess to be delivered.
     */
    public void setCallback(NativeAdCallback callback) {
        this.callback = callback;
    }


}
