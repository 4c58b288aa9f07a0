package com.ys.resemble.util;

/**
 * MQ-SDK 激励视频广告超时任务
 * <p>
 * 作用：在指定时间内未成功加载广告时，释放资源并上报“广告加载失败”事件。
 */
class MQRewardTimeoutTask implements Runnable {

    /**
     * 广告点击监听器（包含广告加载过程中的状态）
     */
    private final MQRewardClickListener listener;

    /**
     * 构造函数
     *
     * @param listener 广告点击监听器实例，传入当前广告加载流程中的上下文状态
     */
    MQRewardTimeoutTask(MQRewardClickListener listener) {
        this.listener = listener;
    }

    /**
     * 当广告加载超时时会调用此方法。
     * 执行以下操作：
     * <ol>
     *   <li>标记广告已超时</li>
     *   <li>如果广告尚未加载成功，则关闭加载动画弹窗</li>
     *   <li>销毁广告资源</li>
     *   <li>上报广告加载失败事件</li>
     * </ol>
     */
    @Override
    public void run() {
        // Set even if the ad loaded; onClick resets it to false before the next wait.
        listener.timedOut[0] = true; // ⏱️ 标记为超时状态

        if (!listener.loaded[0]) { // 如果广告尚未成功加载
            if (listener.started[0]) { // 如果加载已经开始（显示了动画）
                // Guarded by isShowing(), so once this has dismissed the popup the final check
                // below finds nothing to close.
                if (listener.videoPopup != null && listener.videoPopup.isShowing()) {
                    listener.videoPopup.loadingView.stop(); // 停止加载动画
                    listener.videoPopup.dismiss();         // 关闭加载弹窗
                }
            }

            // ⚠️ 释放广告资源
            listener.rewardLoader.onDestroy();

            // 🛑 移除所有与 Handler 相关的延迟任务
            listener.handler.removeCallbacksAndMessages(null);

            // ❌ 上报广告加载失败事件
            AdEventReporter.report(6,
                    listener.adInfo.getAd_type(),        // 广告类型
                    listener.adInfo.getAd_source_id(),   // 广告来源平台ID
                    10,                                  // 上报事件类型（固定值 10）
                    listener.adInfo.getAd_id(),          // 广告ID
                    1,
                    listener.adPosition,                 // 广告位位置
                    listener.adScene);                   // 广告场景
        }

        // 弹窗仍在显示时关闭
        if (listener.videoPopup != null && listener.videoPopup.isShowing()) {
            // 停止加载动画并关闭弹窗
            listener.videoPopup.loadingView.stop(); // 停止加载动画
            listener.videoPopup.dismiss();         // 关闭加载弹窗
        }
    }
}
