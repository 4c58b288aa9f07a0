package com.ys.resemble.widgets.banner.listener;

/**
 * ViewPage切换监听
 */
public interface PageListener {
    /**
     * 图片切换用于切换数据（介绍）
     */
    void onPageChanged(int position);

}
