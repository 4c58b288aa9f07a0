/*
 * Inflates the loading layout into a window that covers the whole screen and exposes the
 * background animation of its image view, so callers can start and stop the spinner around an ad
 * load.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.youlin.xslc.R;

/**
 * The full-screen spinner shown while a reward ad loads.
 */
public class AdPopupWindow extends PopupWindow {

    /**
     * The spinner, under both names the ad flows use.
     */
    public AnimationDrawable loadingAnimation;
    public AnimationDrawable loadingView;

    public AdPopupWindow(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_layout_ad_loading, null);
        // The cast needs the layout to give iv_loading an animation-list background; any other
        // background drawable throws ClassCastException here.
        loadingAnimation = (AnimationDrawable) view.findViewById(R.id.iv_loading).getBackground();
        loadingView = loadingAnimation;
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
