package com.ys.resemble.util;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adset.ADSetRewardCacheVideoAd;
import com.ys.resemble.widgets.dialog.AdPopupWindow;

/**
 * 视频广告弹窗点击监听器，用于控制视频广告的弹窗流程与加载状态。
 *
 * <p>当用户点击“广告按钮”后，会：
 * <ul>
 *     <li>关闭说明弹窗（如果有）</li>
 *     <li>触发广告加载并展示加载弹窗</li>
 *     <li>启动 10 秒超时任务，若超时未加载成功则执行兜底逻辑</li>
 * </ul>
 */
final class VideoPopupClickListener implements View.OnClickListener {

    /**
     * 显示广告说明信息的弹窗（点击后可关闭）
     */
    final PopupWindow introPopup;

    /**
     * 缓存激励视频广告实例，用于广告的加载与事件回调
     */
    final ADSetRewardCacheVideoAd rewardAd;

    /**
     * 标志是否已开始加载广告
     */
    final boolean[] started;

    /**
     * 展示广告加载动画和弹窗的窗体
     */
    final AdPopupWindow videoPopup;

    /**
     * 用于执行超时任务的 Handler 实例
     */
    final Handler handler;

    /**
     * 标志是否已发生超时
     */
    final boolean[] timedOut;

    /**
     * 标志是否已完成广告流程（例如加载成功或关闭）
     */
    final boolean[] finished;

    /**
     * 当前广告的详细信息（包括类型、ID、来源等）
     */
    final AdInfoDetailEntry adInfo;

    /**
     * 构造函数
     *
     * @param introPopup 说明信息弹窗
     * @param rewardAd   激励视频广告控制器
     * @param started    是否已开始加载的标记数组
     * @param videoPopup 视频广告加载弹窗
     * @param handler    Handler，用于延迟任务
     * @param timedOut   是否已发生超时的标记数组
     * @param finished   是否已完成的标记数组
     * @param adInfo     当前广告信息实体
     */
    VideoPopupClickListener(PopupWindow introPopup,
                            ADSetRewardCacheVideoAd rewardAd,
                            boolean[] started,
                            AdPopupWindow videoPopup,
                            Handler handler,
                            boolean[] timedOut,
                            boolean[] finished,
                            AdInfoDetailEntry adInfo) {
        // The flag arrays are kept by reference, so VideoPopupTimeoutTask sees the same started,
        // timedOut and finished slots as the caller.
        this.introPopup = introPopup;
        this.rewardAd = rewardAd;
        this.started = started;
        this.videoPopup = videoPopup;
        this.handler = handler;
        this.timedOut = timedOut;
        this.finished = finished;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        // introPopup is optional; a null one is simply skipped.
        if (introPopup != null) {
            introPopup.dismiss();
        }
        // Loading is requested first; started[0] is then set before the timeout is posted, so the
        // task always finds it true.
        rewardAd.prepareAd();
        started[0] = true;

        // Show video loading popup
        videoPopup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        // Every click posts another 10000 ms timeout; the first one to run clears the rest with
        // removeCallbacksAndMessages(null) unless finished[0] is set.
        videoPopup.loadingView.start();
        // 10秒后触发 VideoPopupTimeoutTask 执行加载失败逻辑
        // Delayed timeout check
        handler.postDelayed(new VideoPopupTimeoutTask(this), 10000);
    }
}
