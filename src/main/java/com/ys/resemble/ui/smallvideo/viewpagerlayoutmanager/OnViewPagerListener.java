package com.ys.resemble.ui.smallvideo.viewpagerlayoutmanager;

/**
 * 监听页面的状态
 */
public interface OnViewPagerListener {

    /**
     * 选择了一个新的视频
     */
    void onPageSelected(int position, boolean isBottom);

    /**
     * 释放了老的视频
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 最开始加载的监听
     */
    void onFirstPageAttached();

}
