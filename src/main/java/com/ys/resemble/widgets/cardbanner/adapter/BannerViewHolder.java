/*
 * Wraps one page view; BannerView adds it to the pager and sets its tap handler.
 */
package com.ys.resemble.widgets.cardbanner.adapter;

import android.view.View;

/**
 * Holds one banner page's view.
 */
public class BannerViewHolder {
    public final View itemView;

    public BannerViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
