package com.ys.resemble.util;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.ads.RewardVideoHelper;
import com.ys.resemble.widgets.dialog.AdPopupWindow;

/**
 * Click listener for RewardVideoHelper ads: shows a loaded ad directly, otherwise shows a loading
 * popup and waits up to 8000 ms.
 */
final class CachedRewardClickListener implements View.OnClickListener {

    // 提示用的Popup，点击后关闭
    final PopupWindow introPopup;
    // 广告是否已加载完成的标志，采用boolean[]实现引用传递，便于在匿名类中修改
    final boolean[] loaded;
    // 广告加载辅助类
    final RewardVideoHelper rewardHelper;
    // 视频广告播放所需的Activity上下文
    final Activity activity;
    // 标志广告是否已开始加载
    final boolean[] started;
    // 是否发生超时标志
    final boolean[] timedOut;
    // 广告加载时显示的Popup（包含加载动画）
    final AdPopupWindow videoPopup;
    // Handler，用于执行延时任务（如超时逻辑）
    final Handler handler;
    // 当前广告的数据信息，包括广告类型、广告ID、来源等
    final AdInfoDetailEntry adInfo;
    //广告上报参数
    final int adPosition;
    final int adScene;
    /**
     * 构造函数
     *
     * @param introPopup   提示用的Popup，点击时关闭
     * @param loaded       广告是否已加载完成的标记
     * @param rewardHelper 广告加载辅助类
     * @param activity     触发广告的 Activity 上下文
     * @param started      用户是否已点击并触发加载
     * @param timedOut     广告是否发生加载超时
     * @param videoPopup   展示广告加载动画的Popup
     * @param handler      Handler，用于执行延时任务
     * @param adInfo       当前广告的详情信息（包括广告ID、类型等）
     * @param adPosition   广告位置标识，用于上报
     * @param adScene      广告场景标识，用于上报
     */
    CachedRewardClickListener(PopupWindow introPopup, boolean[] loaded,
                              RewardVideoHelper rewardHelper,
                              Activity activity,
                              boolean[] started,
                              boolean[] timedOut,
                              AdPopupWindow videoPopup,
                              Handler handler,
                              AdInfoDetailEntry adInfo,
                              int adPosition,
                              int adScene) {
        // The flag arrays are stored by reference and shared with CachedRewardTimeoutTask and the
        // caller.
        this.introPopup = introPopup;
        this.loaded = loaded;
        this.rewardHelper = rewardHelper;
        this.activity = activity;
        this.started = started;
        this.timedOut = timedOut;
        this.videoPopup = videoPopup;
        this.handler = handler;
        this.adInfo = adInfo;
        this.adPosition = adPosition;
        this.adScene = adScene;
    }

    @Override
    public void onClick(View v) {
        // Step 1: 关闭提示Popup
        if (introPopup != null) {
            introPopup.dismiss();
        }
        // Step 2: 若广告已加载完成，直接展示广告
        if (loaded[0]) {
            // A loaded ad is shown only with a non-null rewardHelper; if loaded[0] is true but
            // there is no helper, control falls through to the loading path.
            if (rewardHelper != null) {
                rewardHelper.rewardVideoAD.showAD(activity);
                // The return skips the loading popup and the timeout, so started[0] and
                // timedOut[0] keep their old values.
                return;
            }
        }
        // Step 3: 如果广告未加载完成，则开始加载流程
        started[0] = true;     // 标记开始加载
        // Cleared so a timeout from an earlier click does not mark this new wait as already timed
        // out.
        timedOut[0] = false;   // 重置超时状态

        // 显示加载动画Popup并开始动画
        videoPopup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        videoPopup.loadingView.start();// 启动加载动画

        // 8秒后触发 CachedRewardTimeoutTask 执行加载失败逻辑
        handler.postDelayed(new CachedRewardTimeoutTask(this), 8000);
    }
}
