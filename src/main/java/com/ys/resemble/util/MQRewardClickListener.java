package com.ys.resemble.util;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.widgets.dialog.AdPopupWindow;

/**
 * MQ-SDK 激励视频广告点击后的弹窗加载逻辑控制中心
 * <p>
 * 本类用于处理用户点击广告后，MQ-SDK 的广告播放或加载流程。
 * 它承接以下职责：
 * <ul>
 *     <li>广告是否已加载完成的判断与播放</li>
 *     <li>广告未加载时启动广告视频加载动画</li>
 *     <li>设置广告加载超时逻辑（避免卡住）</li>
 *     <li>广告事件上报参数的关联传递</li>
 * </ul>
 */
final class MQRewardClickListener implements View.OnClickListener {

    /**
     * 用于展示说明信息的弹窗，在广告播放前关闭
     */
    final PopupWindow introPopup;

    /**
     * 标记广告是否已成功加载
     */
    final boolean[] loaded;

    /**
     * MQ-SDK 提供的激励视频广告加载器
     */
    final MQRewardVideoLoader rewardLoader;

    /**
     * 主 Activity，用于播放广告
     */
    final Activity activity;

    /**
     * 标记是否已开始加载广告（弹窗是否已显示）
     */
    final boolean[] started;

    /**
     * 标记广告是否已经超时
     */
    final boolean[] timedOut;

    /**
     * 用于播放广告加载动画的 UI 弹窗
     */
    final AdPopupWindow videoPopup;

    /**
     * 消息处理器，用于实现延时超时
     */
    final Handler handler;

    /**
     * 当前广告的数据信息
     */
    final AdInfoDetailEntry adInfo;

    /**
     * 广告所在位置标识（用于上报）
     */
    final int adPosition;

    /**
     * 广告场景标识（用于上报）
     */
    final int adScene;

    /**
     * 构造函数
     *
     * @param introPopup   用户引导说明弹窗，点击后先关闭再执行后续逻辑
     * @param loaded       广告是否已经加载完成的标志（以 boolean[] 形式传递，便于闭包修改）
     * @param rewardLoader MQ-SDK 的激励视频广告加载器
     * @param activity     触发广告展示的 Activity，用于 showAD() 调用
     * @param started      是否已触发广告加载行为
     * @param timedOut     是否广告加载超时
     * @param videoPopup   用于展示视频加载中动画的 UI 弹窗
     * @param handler      延迟任务执行器（如超时回调）
     * @param adInfo       当前广告详细信息（包含广告ID、类型等）
     * @param adPosition   广告位置标识
     * @param adScene      广告场景标识
     */
    MQRewardClickListener(PopupWindow introPopup,
                          boolean[] loaded,
                          MQRewardVideoLoader rewardLoader,
                          Activity activity,
                          boolean[] started,
                          boolean[] timedOut,
                          AdPopupWindow videoPopup,
                          Handler handler,
                          AdInfoDetailEntry adInfo,
                          int adPosition,
                          int adScene) {
        // The flag arrays are kept by reference; MQRewardTimeoutTask reads loaded and started and
        // writes timedOut in the same slots.
        this.introPopup = introPopup;
        this.loaded = loaded;
        this.rewardLoader = rewardLoader;
        this.activity = activity;
        this.started = started;
        this.timedOut = timedOut;
        this.videoPopup = videoPopup;
        this.handler = handler;
        this.adInfo = adInfo;
        this.adPosition = adPosition;
        this.adScene = adScene;
    }

    /**
     * 覆盖点击事件，用于用户点击“广告按钮”时触发。
     * 逻辑流程：
     * 1. 隐藏说明弹窗
     * 2. 若广告已加载完毕，直接显示广告
     * 3. 否则启动广告视频加载流程：
     *    - 显示“广告视频加载中”动画窗口
     *    - 启动加载动画
     *    - 设置 6 秒超时回调，执行 MQRewardTimeoutTask
     * @param v 被点击的 View
     */
    @Override
    public void onClick(View v) {
        // introPopup is dismissed on both paths, before either the ad or the loading popup is
        // shown.
        if (introPopup != null) {
            introPopup.dismiss(); // Close the intro popup
        }
        // When loaded[0] is already true the ad is shown at once and no timeout is posted, so
        // started[0] and timedOut[0] keep their old values.
        if (loaded[0]) {// If ad is already loaded, show it immediately
            rewardLoader.showAD(activity);
        } else {
            // If not loaded yet, start loading the video popup
            started[0] = true;
            // Cleared so a timeout from an earlier click does not leave this new wait marked as
            // timed out; the task sets it again after 6000 ms.
            timedOut[0] = false;

            // Show video loading popup
            videoPopup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
            // Each unloaded click posts another 6000 ms task; the handler queue is cleared only by
            // a task that runs while loaded[0] is still false.
            videoPopup.loadingView.start();
            // 6秒后触发 MQRewardTimeoutTask 执行加载失败逻辑
            // Delayed timeout check
            handler.postDelayed(new MQRewardTimeoutTask(this), 6000); // 6 seconds timeout
        }
    }
}
