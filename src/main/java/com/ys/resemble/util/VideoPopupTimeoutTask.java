/*
 * Timeout for a VideoPopupClickListener flow, posted 10 seconds after the click. It sets timedOut.
 * While finished is still false, it stops and dismisses the loading popup, clears the handler,
 * destroys the reward ad and reports an event with position and scene 0. Then it dismisses the
 * popup if it still shows.
 */
package com.ys.resemble.util;

/**
 * 视频广告弹窗加载超时处理任务
 *
 * <p>当视频广告在一定时间内未加载完成，
 * 会触发该任务，执行如下操作：</p>
 * <ul>
 *     <li>停止视频加载动画</li>
 *     <li>关闭当前弹窗，防止界面卡住或空白</li>
 *     <li>移除所有待执行的 Handler 回调</li>
 *     <li>释放广告资源并进行广告事件上报</li>
 * </ul>
 */
class VideoPopupTimeoutTask implements Runnable {
    private final VideoPopupClickListener listener;

    /**
     * 构造函数
     *
     * @param listener 用于控制视频广告加载状态的点击监听器上下文
     */
    VideoPopupTimeoutTask(VideoPopupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // 标记广告已超时
        listener.timedOut[0] = true;

        // 如果广告未加载完成，执行兜底操作
        if (!listener.finished[0]) {
            // 如果已经开始加载视频，停止加载动画并关闭视频弹窗
            if (listener.started[0]) {
                // Unlike the final check, this path has no null or isShowing guard. It depends on
                // started[0] meaning the click already showed this popup.
                listener.videoPopup.loadingView.stop(); // 停止加载动画
                listener.videoPopup.dismiss();          // 关闭加载弹窗
            }

            // 移除所有尚未执行的 Handler 任务
            listener.handler.removeCallbacksAndMessages(null);

            // 释放激励广告加载资源
            if (listener.rewardAd != null) {
                listener.rewardAd.destroy();
            }

            // 上报广告事件
            AdEventReporter.report(6,
                    listener.adInfo.getAd_type(),
                    listener.adInfo.getAd_source_id(),
                    10,
                    listener.adInfo.getAd_id(),
                    1,
                    0,
                    0);
        }

        // 弹窗仍在显示时关闭
        if (listener.videoPopup != null && listener.videoPopup.isShowing()) {
            listener.videoPopup.loadingView.stop(); // 停止动画播放
            listener.videoPopup.dismiss();          // 关闭弹窗
        }
    }
}
