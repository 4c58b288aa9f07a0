/*
 * BannerView calls createViewHolder with viewType 0, then bindViewHolder, once for each position
 * below getCount.
 */
package com.ys.resemble.widgets.cardbanner.adapter;

import android.view.ViewGroup;

/**
 * Supplies a banner's pages: count of pages, a holder per page and its binding.
 */
public interface BannerAdapter {

    BannerViewHolder createViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(BannerViewHolder holder, int position);

    int getCount();
}
