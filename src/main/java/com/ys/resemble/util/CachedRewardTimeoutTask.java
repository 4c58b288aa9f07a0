/*
 * Runs as the delayed timeout for a CachedRewardClickListener click. It sets the shared timedOut
 * flag. If the shared loaded flag is still false, it closes the loading popup, destroys the reward
 * helper, clears the handler's queue and reports a load-failure event with the listener's position
 * and scene. It then closes the popup if it is still showing.
 */
package com.ys.resemble.util;

class CachedRewardTimeoutTask implements Runnable {

    private final CachedRewardClickListener listener;

    CachedRewardTimeoutTask(CachedRewardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.timedOut[0] = true;// 标记为超时
        // If loaded[0] turned true before the delay ran, none of the cleanup or reporting runs;
        // only the final popup check does.
        if (!listener.loaded[0]) {// 广告未成功加载时才处理超时逻辑

            if (listener.started[0]) {// 如果加载动画已经开始，需要先停止加载动画并关闭Popup
                if (listener.videoPopup != null && listener.videoPopup.isShowing()) {
                    listener.videoPopup.loadingView.stop();        // 停止加载动画
                    listener.videoPopup.dismiss();              // 关闭加载弹窗
                }
            }
            // 释放广告资源
            if (listener.rewardHelper != null) {
                listener.rewardHelper.destroy();
            }
            // 取消延时任务，避免多次触发
            listener.handler.removeCallbacksAndMessages(null);
            // 上报广告加载失败事件
            AdEventReporter.report(6,
                    listener.adInfo.getAd_type(),
                    listener.adInfo.getAd_source_id(),
                    10, //广告加载失败固定为10
                    listener.adInfo.getAd_id(),
                    1,
                    listener.adPosition,
                    listener.adScene);
        }
        // 无论如何，当前Popup在超时后都应该关闭
        if (listener.videoPopup != null && listener.videoPopup.isShowing()) {
            listener.videoPopup.loadingView.stop();        // 停止加载动画
            listener.videoPopup.dismiss();              // 关闭加载弹窗
        }
    }
}
