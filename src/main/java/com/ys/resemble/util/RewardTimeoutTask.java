/*
 * Timeout for a RewardDialogListener flow. It marks closed and timedOut, and tracks failures in
 * AppPrefs when rewardEarned is false. It then stops the animation, closes the popup, clears the
 * handler, destroys the reward manager and reports code 5. The cleanup and report run even when
 * the reward was earned.
 */
package com.ys.resemble.util;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 激励视频加载超时任务
 *
 * <p>作用：当广告加载超过指定时间未响应时，自动超时关闭弹窗。</p>
 */
class RewardTimeoutTask implements Runnable {
    private final RewardDialogListener listener;

    RewardTimeoutTask(RewardDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.closed[0] = true;
        listener.timedOut[0] = true;

        if (!listener.rewardEarned[0]) {
            /*记录失败次数*/
            if (AppPrefs.getAdMyDownloadNumFail() == 1) {
                AppPrefs.setAdMyDownloadNumFail(0);
                ToastUtils.showShort("已获取" + AppPrefs.getAdDownloadNum() + "次下载次数");
                AppPrefs.setAdMyDownloadNum(AppPrefs.getAdMyDownloadNum() + AppPrefs.getAdDownloadNum());
            } else {
                AppPrefs.setAdMyDownloadNumFail(AppPrefs.getAdMyDownloadNumFail() + 1);
            }
        }

        /*关闭弹窗*/
        if (listener.popup != null && listener.popup.isShowing()) {
            if (listener.popup.loadingAnimation != null) {
                listener.popup.loadingAnimation.stop();
            }
            listener.popup.dismiss();
        }

        /*清理 Handler*/
        if (listener.handler != null) {
            listener.handler.removeCallbacksAndMessages(null);
        }

        /*销毁广告*/
        if (listener.rewardManager != null) {
            listener.rewardManager.destroy();
        }

        int adType = listener.adInfo.getAd_type();
        int adSourceId = listener.adInfo.getAd_source_id();
        String adId = listener.adInfo.getAd_id();
        AdEventReporter.report(6, adType, adSourceId, 5, adId, 1, listener.adPosition, listener.adScene);
    }
}
