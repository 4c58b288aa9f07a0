/*
 * A full-screen popup with a cancel button and a watch button. Cancel tells the callback and
 * always dismisses. Watch calls callback.show and then the action listener with the content and
 * loading layouts, and leaves dismissing to them. The callback and the listener are both optional
 * and can be set at any time before a tap.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.youlin.xslc.R;
import com.ys.resemble.util.ad.RewardVideoManager;
import com.ys.resemble.util.ads.RewardVideoHelper;
import com.ys.resemble.util.adset.ADSetRewardCacheVideoAd;

/**
 * The prompt to watch a reward ad for a download, holding the ad of one source (the others
 * null). "Watch" tells the flow's callback first, then its action listener, which switches to the
 * loading spinner while the ad is not ready.
 */
public class AdDownloadPopup extends PopupWindow {

    public interface OnCallback {
        void cancel();

        void show();
    }

    public interface OnAdActionListener {
        /**
         * isFull is always false from this popup. The layouts and the context let the listener
         * swap the content for the loading view.
         */
        void onAction(boolean isFull, RelativeLayout contentLayout, LinearLayout loadingLayout, Context context);
    }

    /**
     * Public so the listener can start and stop the spinner. The iv_loading background must be an
     * AnimationDrawable, or the constructor throws ClassCastException.
     */
    public AnimationDrawable loadingAnimation;
    private OnCallback callback;
    private OnAdActionListener actionListener;

    public AdDownloadPopup(Context context, RewardVideoManager gmAd, RewardVideoHelper gdtAd, MQRewardVideoLoader moqiAd, ADSetRewardCacheVideoAd adSetAd) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_ad_download, null);
        RelativeLayout contentLayout = view.findViewById(R.id.rl_content);
        LinearLayout loadingLayout = view.findViewById(R.id.ll_loading);
        loadingAnimation = (AnimationDrawable) view.findViewById(R.id.iv_loading).getBackground();
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (callback != null) {
                callback.cancel();
            }
            // Dismisses even when no callback is set.
            dismiss();
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // show() plays an ad that is ready and dismisses; the listener then finds it taken.
            if (callback != null) {
                callback.show();
            }
            if (actionListener != null) {
                actionListener.onAction(false, contentLayout, loadingLayout, context);
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setCallback(OnCallback callback) {
        this.callback = callback;
    }

    public void setOnAdActionListener(OnAdActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
