// Stand-in for SmartRefreshLayout's OnLoadMoreListener (com.scwang.smartrefresh.layout.listener.OnLoadMoreListener).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Told when loading more starts.
 */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
