package com.ys.resemble.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.ad.RewardVideoManager;
import com.ys.resemble.widgets.dialog.AdDownloadPopup;

/**
 * 激励视频弹窗的用户操作监听器
 *
 * <p>该类实现了 {@link AdDownloadPopup.OnAdActionListener} 接口，
 * 用于处理用户在弹窗中的操作事件，主要包括：
 * <ul>
 *   <li>触发广告播放或加载动画</li>
 *   <li>设置超时处理逻辑</li>
 * </ul>
 */
final class RewardDialogListener implements AdDownloadPopup.OnAdActionListener {

    /**
     * 激励视频加载与播放管理器
     */
    final RewardVideoManager rewardManager;

    /**
     * 用户是否已获得奖励标志
     * 使用 boolean[] 包装布尔值，以便在回调中修改
     */
    final boolean[] rewardEarned;

    /**
     * 当前下载广告弹窗实例
     * 用于控制显示与加载动画
     */
    final AdDownloadPopup popup;

    /**
     * 触发操作的 Activity 上下文
     * 用于展示广告视图
     */
    final Activity activity;

    /**
     * 是否已开始加载标志
     */
    final boolean[] loadingStarted;

    /**
     * 广告加载超时控制 Handler
     * <p>若指定时间内未返回广告结果，将自动释放资源并关闭弹窗</p>
     */
    final Handler handler;

    /**
     * 弹窗关闭状态标志
     * <p>由超时任务设置</p>
     */
    final boolean[] closed;

    /**
     * 广告加载是否已超时
     * <p>由超时任务设置</p>
     */
    final boolean[] timedOut;

    /**
     * 当前广告信息实例
     * <p>包含广告 ID、类型等上下文数据</p>
     */
    final AdInfoDetailEntry adInfo;

    /**
     * 广告位置标识符
     * <p>用于广告事件上报</p>
     */
    final int adPosition;

    /**
     * 广告场景标识符
     * <p>用于广告事件上报</p>
     */
    final int adScene;

    /**
     * 构造函数：传入展示广告所需的所有上下文状态。
     *
     * @param rewardManager   激励视频加载与播放管理器
     * @param rewardEarned    是否已获得奖励标志
     * @param popup           当前展示的下载弹窗对象
     * @param activity        用于广告展示的 Activity 上下文
     * @param loadingStarted  是否已开始加载标志
     * @param handler         超时处理器，用于控制广告超时关闭逻辑
     * @param closed          弹窗关闭状态标志
     * @param timedOut        广告加载是否已超时标志
     * @param adInfo          当前广告的详细信息实体，包含广告类型与 ID
     * @param adPosition      广告位置标识，用于事件上报
     * @param adScene         广告场景标识，用于事件上报
     */
    RewardDialogListener(RewardVideoManager rewardManager,
                         boolean[] rewardEarned,
                         AdDownloadPopup popup,
                         Activity activity,
                         boolean[] loadingStarted,
                         Handler handler,
                         boolean[] closed,
                         boolean[] timedOut,
                         AdInfoDetailEntry adInfo,
                         int adPosition,
                         int adScene) {
        // The flag arrays are stored by reference, so the caller and RewardTimeoutTask read and
        // write the same single slots.
        this.rewardManager = rewardManager;
        this.rewardEarned = rewardEarned;
        this.popup = popup;
        this.activity = activity;
        this.loadingStarted = loadingStarted;
        this.handler = handler;
        this.closed = closed;
        this.timedOut = timedOut;
        this.adInfo = adInfo;
        this.adPosition = adPosition;
        this.adScene = adScene;
    }

    /**
     * 用户在弹窗中操作时的回调方法
     *
     * <p>根据广告缓存状态判断：</p>
     * <ul>
     *     <li>如果广告已缓存，则立即展示广告</li>
     *     <li>否则显示加载动画并启动超时任务</li>
     * </ul>
     *
     * @param isFull          未使用
     * @param contentLayout   主内容区域（用于加载时隐藏）
     * @param loadingLayout   加载中提示布局（用于加载期间显示动画）
     * @param context         上下文（未使用）
     */
    @Override
    public void onAction(boolean isFull, RelativeLayout contentLayout, LinearLayout loadingLayout, Context context) {
        // 1. 如果广告已经加载完成，直接展示并结束当前弹窗
        if (rewardManager.rewardAd != null && rewardEarned[0]) {
            // Reached only when rewardAd is non-null and rewardEarned[0] is true; otherwise the
            // loading path runs even if an ad object exists.
            popup.dismiss(); // 关闭当前提示弹窗
            // The listener is reattached right before showing, so the ad's callbacks go to
            // rewardManager.rewardAdListener.
            rewardManager.rewardAd.setRewardAdListener(rewardManager.rewardAdListener);
            rewardManager.rewardAd.showRewardAd(activity); //显示广告
        } else {
            // 2. 否则显示加载动画，并启动超时监听，等待广告加载完成或超时回退
            loadingStarted[0] = true; // 标记用户已点击加载
            // Each call on this path posts a new 10000 ms RewardTimeoutTask; the first one to run
            // clears the handler's queue, dropping the later ones.
            loadingLayout.setVisibility(View.VISIBLE);   // 显示加载动画布局
            contentLayout.setVisibility(View.GONE);      // 隐藏主内容
            // loadingAnimation may be null, so it is started only when present; the timeout task
            // applies the same check before stopping it.
            if (popup.loadingAnimation != null) {
                popup.loadingAnimation.start();              // 启动动画（帧动画）
            }
            // 10秒后触发 RewardTimeoutTask 执行加载失败逻辑
            handler.postDelayed(new RewardTimeoutTask(this), 10000); // 启动超时任务（10秒后执行 RewardTimeoutTask）
        }
    }
}
