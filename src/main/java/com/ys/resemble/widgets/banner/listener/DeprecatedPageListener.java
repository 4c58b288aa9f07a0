package com.ys.resemble.widgets.banner.listener;

/**
 * 轮播图滑动监听器
 */
@Deprecated
public interface DeprecatedPageListener {

    /**
     * 图片切换用于切换数据（介绍）
     */
    void onPageSelected(int position);
}
