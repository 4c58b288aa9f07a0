// Stand-in for SmartRefreshLayout's SmartRefreshLayout (com.scwang.smartrefresh.layout.SmartRefreshLayout).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Its content between a header shown while refreshing and a footer shown while loading more or
 * once there is no more data. There is no pull gesture: autoRefresh and autoLoadMore start them.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setRefreshHeader(ClassicsHeader header) {
        this.header = header;
        // Each call adds another header view here, whereas SmartRefreshLayout replaces the header
        // it already holds.
        addView(header, 0);
        update();
        return this;
    }

    public RefreshLayout setRefreshFooter(ClassicsFooter footer) {
        this.footer = footer;
        addView(footer);
        update();
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        // Setting a listener here leaves load-more off until setEnableLoadMore(true), whereas
        // SmartRefreshLayout turns load-more on when a listener is set, unless load-more was set
        // by hand.
        loadMoreListener = listener;
        return this;
    }

    /**
     * Starts a refresh as a pull would; false when refresh is off or a refresh or load is running.
     */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        update();
        if (refreshListener != null) {
            // The listener runs at once, inside autoRefresh, whereas SmartRefreshLayout first
            // animates the header open.
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /**
     * Starts loading more as a pull up would; false when it is off, busy or there is no more data.
     */
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading || noMoreData) {
            return false;
        }
        loading = true;
        update();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    /**
     * A refreshed list may have more data again.
     */
    public RefreshLayout finishRefresh() {
        refreshing = false;
        noMoreData = false;
        update();
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        update();
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        update();
        return this;
    }

    private void update() {
        if (header != null) {
            header.setVisibility(refreshing ? VISIBLE : GONE);
        }
        if (footer != null) {
            footer.setVisibility(loading || noMoreData ? VISIBLE : GONE);
            footer.setText(noMoreData ? "没有更多数据了" : "正在加载...");
        }
    }
}
