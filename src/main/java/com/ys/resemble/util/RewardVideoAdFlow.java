/*
 * Loads and plays reward video ads from four SDK wrappers in four settings: a download popup, the
 * video player's ad button, an inline loading view with a timeout, and a tap on a given view. Each
 * method keeps one-element boolean arrays that its SDK listener shares with a popup callback,
 * click listener or timeout Runnable. In most methods isLoadExpress marks a ready ad,
 * isShowExpress a pending request and isClosedExpress an expired wait, and whichever side sets its
 * flag second plays the ad. Callbacks report each stage through AdEventReporter, update
 * AdNumShowDao counters and AppPrefs values, and post RxBus events.
 */
package com.ys.resemble.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.moqi.sdk.callback.RewardVideoADCallBack;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;
import com.youlin.xslc.R;
import com.ys.resemble.model.BooleanHolder;
import com.ys.resemble.model.FlagPair;
import com.ys.resemble.model.IntHolder;
import com.ys.resemble.model.RewardWatchedEvent;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.mine.share.ExtensionShareActivity;
import com.ys.resemble.util.ad.RewardAdListener;
import com.ys.resemble.util.ad.RewardVideoManager;
import com.ys.resemble.util.adset.ADSetRewardCacheVideoAd;
import com.ys.resemble.util.ads.AdEventListener;
import com.ys.resemble.util.ads.RewardVideoHelper;
import com.ys.resemble.widgets.dialog.AdDownloadPopup;
import com.ys.resemble.widgets.dialog.AdPopupWindow;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 激励视频广告的加载与展示流程（弹窗内、播放器、带 loading、点击触发）。
 */
public class RewardVideoAdFlow {

    // ==================================================================
    // showMqRewardAd —— MQ 激励视频广告（dialog 内）
    // ==================================================================
    public static void showMqRewardAd(final Activity activity, View parent, AdInfoDetailEntry adInfoEntry, AdDownloadPopup popup, MQRewardVideoLoader moqiRewardVideoAd, int adPosition, int adScene) {
        // Loads an MQ reward video and plays it from the download popup. The flags form a
        // handshake. isLoadExpress is set when the video is cached and isShowExpress when the
        // popup reports show(). Whichever event comes second calls showAD and dismisses the popup,
        // so their order does not matter. DialogTimeoutTask sets isClosedExpress when the wait
        // times out.
        final boolean[] isLoadExpress = {false};
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};
        // This Handler is shared with DialogActionListener. removeCallbacksAndMessages(null) drops
        // every message still queued on it, which is how the play and cancel paths below stop any
        // pending delayed work.
        Handler handler = new Handler();
        // isLoadError is set only by the popup's cancel() in this method. Once it is set, a later
        // failure skips the toast, the failure counter and the dismiss, and is only reported and
        // logged.
        final boolean[] isLoadError = {false};
        // loadAD() runs one line before the callback is attached, so any result the loader
        // delivered synchronously inside loadAD() would miss the callback below.
        moqiRewardVideoAd.loadAD();
        moqiRewardVideoAd.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onReward() {

            }

            @Override
            public void onVideoCached(String s) {
                // Records readiness even before the popup has shown, so a later show() can play
                // the ad from its own branch.
                isLoadExpress[0] = true;
                // Plays only if show() has already run and the wait has not been marked expired.
                // With isClosedExpress set, a late video is cached but never shown by this
                // callback.
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    handler.removeCallbacksAndMessages(null);
                    AnimationDrawable animationDrawable = popup.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    moqiRewardVideoAd.showAD(activity);
                    popup.dismiss();
                }
                // The cache event is reported whether or not the ad plays now. In every report of
                // this method the fourth argument is 5 and the last two pass adPosition and
                // adScene through. The first argument is 4 here, 3 for clicks, 5 for closes, 2 for
                // shows and 1 for failures.
                AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);

                Log.e("xiaoming", "激励视频广告收到数据");
            }

            @Override
            public void onADLoad() {
                // Only logs; in this flow readiness and playback come from onVideoCached, not from
                // onADLoad.
                Log.e("xiaoming", "onVideoCached：视频缓存完成");
            }

            @Override
            public void onVideoComplete() {
                Log.e("xiaoming", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onAdClick() {
                AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
                Log.e("xiaoming", "onAdClick：广告点击");
            }

            @Override
            public void onAdClose() {
                // Closing the ad grants the reward by adding the per-ad amount from
                // getAdDownloadNum to the stored total. For example, a total of 3 with 2 per ad
                // becomes 5, and the toast names the 2.
                AppPrefs.setAdMyDownloadNum(AppPrefs.getAdMyDownloadNum() + AppPrefs.getAdDownloadNum());
                ToastUtils.showShort("已获取" + AppPrefs.getAdDownloadNum() + "次下载次数");

                if (moqiRewardVideoAd != null) {
                    // The loader is destroyed once its ad closes, ending this attempt.
                    moqiRewardVideoAd.onDestroy();
                }
                // Adds one to the counter read with key 30 and writes it through
                // updateDownloadThirdNum. The read and the write are separate calls, not one
                // atomic step.
                AdNumShowDao.getInstance().updateDownloadThirdNum(AdNumShowDao.getInstance().getNum(30) + 1);
                AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
                Log.e("xiaoming", "onAdClose：广告关闭");
            }

            @Override
            public void onAdShow() {
                AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
                Log.e("xiaoming", "激励视频广告展示");
            }

            @Override
            public void onAdFail(final int i, final String s) {
                // While the popup's loading animation is still running, the failure is only
                // reported and logged below. The toast, counter and dismiss happen only when the
                // animation is not running.
                if (popup != null && popup.loadingAnimation.isRunning()) {

                } else {

                    // Skipped after the user cancelled, so a cancel is never followed by a failure
                    // toast, a reward or a second dismiss from here.
                    if (!isLoadError[0]) {
                        // Every second consecutive failure still grants the reward. With the
                        // counter at 0, a failure shows the error toast and sets it to 1. The next
                        // failure finds 1, resets it to 0 and adds getAdDownloadNum to the total,
                        // as a close would.
                        if (AppPrefs.getAdMyDownloadNumFail() == 1) {
                            AppPrefs.setAdMyDownloadNumFail(0);
                            ToastUtils.showShort("已获取" + AppPrefs.getAdDownloadNum() + "次下载次数");
                            AppPrefs.setAdMyDownloadNum(AppPrefs.getAdMyDownloadNum() + AppPrefs.getAdDownloadNum());
                        } else {
                            ToastUtils.showShort("视频广告加载失败");
                            AppPrefs.setAdMyDownloadNumFail(AppPrefs.getAdMyDownloadNumFail() + 1);
                        }
                        popup.dismiss();
                    }

                }
                // The failure report passes the SDK error code where the other reports pass the ad
                // id, and 0 where they pass 1.
                AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, i, 0,
                        adPosition, adScene);
                Log.i("xiaoming", "激励视频广告加载失败:" + s);
            }
        });

        // The popup is placed at offset 0,0 in the parent's window with no gravity, after the load
        // has already been started.
        popup.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);

        popup.setCallback(new AdDownloadPopup.OnCallback() {
            @Override
            public void cancel() {
                // Cancel marks isLoadError so later failure callbacks stay quiet, and stops the
                // animation only when the ad had loaded. It then clears the handler and destroys
                // the loader.
                isLoadError[0] = true;
                if (isLoadExpress[0]) {
                    AnimationDrawable animationDrawable = popup.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }

                }
                handler.removeCallbacksAndMessages(null);
                if (moqiRewardVideoAd != null) {
                    moqiRewardVideoAd.onDestroy();
                }
            }

            @Override
            public void show() {
                // show() records that the popup is up; if the video was cached first, this branch
                // is the one that plays it and closes the popup.
                isShowExpress[0] = true;
                if (isLoadExpress[0] && !isClosedExpress[0]) {
                    AnimationDrawable animationDrawable = popup.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    handler.removeCallbacksAndMessages(null);
                    moqiRewardVideoAd.showAD(activity);
                    popup.dismiss();
                }
            }
        });
        // DialogActionListener gets the same flag arrays, handler and popup, so any flag it writes
        // is seen by the callbacks above and any flag they write is seen by it.
        popup.setOnAdActionListener(new DialogActionListener(isLoadExpress, popup, handler, isClosedExpress, isLoadError, adInfoEntry, adPosition, adScene));
    }

    // ==================================================================
    // showBaseRewardAd —— 基础 SDK 激励视频广告（dialog 内）
    // ==================================================================
    public static void showBaseRewardAd(
            RewardVideoHelper helper,
            View parent,
            AdInfoDetailEntry adInfoEntry,
            AdDownloadPopup popup,
            Context context,
            int adPosition,
            int adScene) {

        // Base-SDK version of the popup handshake with the same four flags. Here the popup is
        // shown before the listener is set, and the load is started through helper.rewardVideoAD.
        final boolean[] isLoadExpress = {false};
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};
        final boolean[] isLoadError = {false};
        Handler handler = new Handler();

        // With the popup shown first, show() may run while isLoadExpress is still false; in that
        // order onVideoCached is the side that plays the ad.
        popup.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);

        helper.setListener(new AdEventListener() {
            @Override
            public void onReward() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoCached() {
                isLoadExpress[0] = true;
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    handler.removeCallbacksAndMessages(null);
                    AnimationDrawable animationDrawable = popup.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    // Plays only while the popup is still showing; if it was dismissed in the
                    // meantime, the ready ad is left unplayed by this callback.
                    if (popup.isShowing()) {
                        helper.rewardVideoAD.showAD();
                        // Clearing helper.rewardVideoAD after showAD() stops this helper from
                        // showing the same ad again.
                        helper.rewardVideoAD = null;
                        popup.dismiss();
                    }
                }

                AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADClick() {
                AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
            }

            @Override
            public void onADClose() {
                // Same reward grant as the MQ popup flow: the per-ad amount is added to the stored
                // total and named in the toast.
                AppPrefs.setAdMyDownloadNum(AppPrefs.getAdMyDownloadNum() + AppPrefs.getAdDownloadNum());
                ToastUtils.showShort("已获取" + AppPrefs.getAdDownloadNum() + "次下载次数");
                // The counter for this flow is read with key 10 and written back one higher
                // through updateDownloadTdNum.
                AdNumShowDao.getInstance().updateDownloadTdNum(AdNumShowDao.getInstance().getNum(10) + 1);
                Log.i("xiaoming", "激励视频广告关闭");
                if (helper != null) {
                    helper.destroy();
                }
                AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
            }

            @Override
            public void onAdShow() {
                Log.i("xiaoming", "onAdShow");
                AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
            }

            @Override
            public void onError(AdError adError) {

                // A failure while the loading animation runs skips the toast and counter; the
                // helper is still destroyed and the failure reported below.
                if (popup != null && popup.loadingAnimation.isRunning()) {

                } else {
                    if (!isLoadError[0]) {
                        // Same two-step rule as the other popup flows. The first failure shows an
                        // error and raises the counter to 1; the second resets it to 0 and grants
                        // the reward.
                        if (AppPrefs.getAdMyDownloadNumFail() == 1) {
                            AppPrefs.setAdMyDownloadNumFail(0);
                            ToastUtils.showShort("已获取" + AppPrefs.getAdDownloadNum() + "次下载次数");
                            AppPrefs.setAdMyDownloadNum(AppPrefs.getAdMyDownloadNum() + AppPrefs.getAdDownloadNum());
                        } else {
                            ToastUtils.showShort("视频广告加载失败");
                            AppPrefs.setAdMyDownloadNumFail(AppPrefs.getAdMyDownloadNumFail() + 1);
                        }
                        popup.dismiss();
                    }

                }
                // Here the helper is destroyed on every failure, whichever branch above ran.
                if (helper != null)
                    helper.destroy();
                // The AdError's getErrorCode() takes the place the ad id holds in the success
                // reports.
                AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adError.getErrorCode(), 0,
                        adPosition, adScene);
            }

        });
        // The load starts only after the listener is attached; if the helper holds no
        // RewardVideoAD, nothing is loaded here.
        RewardVideoAD rewardVideoAD = helper.rewardVideoAD;
        if (rewardVideoAD != null) {
            rewardVideoAD.loadAD();
        }

        popup.setCallback(new AdDownloadPopup.OnCallback() {
            @Override
            public void cancel() {
                // Cancel quiets later failures through isLoadError and stops the animation if the
                // ad had loaded. It then clears the handler and destroys the helper.
                isLoadError[0] = true;
                if (isLoadExpress[0]) {
                    AnimationDrawable animationDrawable = popup.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }

                }
                handler.removeCallbacksAndMessages(null);
                if (helper != null) {
                    helper.destroy();
                }

            }

            @Override
            public void show() {
                // show() records that the popup is up and plays at once if the ad was cached
                // first.
                isShowExpress[0] = true;
                if (isLoadExpress[0] && !isClosedExpress[0]) {
                    AnimationDrawable animationDrawable = popup.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    handler.removeCallbacksAndMessages(null);
                    // Plays and clears the helper's ad as onVideoCached does. It skips the
                    // isShowing() check because the popup has just reported that it is showing.
                    helper.rewardVideoAD.showAD();
                    helper.rewardVideoAD = null;
                    popup.dismiss();
                }

            }
        });
        // DownloadDialogCallback receives all four flags, including isShowExpress, along with the
        // helper, popup and handler.
        popup.setOnAdActionListener(new DownloadDialogCallback(isLoadExpress, helper, popup, isShowExpress, handler, isClosedExpress, isLoadError, adInfoEntry, adPosition, adScene));
    }

    // ==================================================================
    // showCacheRewardAd —— AdSet 缓存激励视频广告（dialog 内）
    // ==================================================================
    public static void showCacheRewardAd(
            ADSetRewardCacheVideoAd cacheRewardVideoAd,
            View parent,
            AdInfoDetailEntry adInfoEntry,
            AdDownloadPopup popup,
            Activity activity,
            int adPosition,
            int adScene) {

        // No load call is made in this method: RewardCacheListener loads the ad on the tap, and
        // it plays once loaded. Readiness comes from onRewardedAdShow. The popup is dismissed
        // only once the ad is on screen and show() has already been reported.
        final boolean[] isLoadExpress = {false};
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};
        final boolean[] isLoadError = {false};
        // Within this method the handler is only cleared, in onRewardedAdShow and cancel(); it is
        // also handed to RewardCacheListener.
        Handler handler = new Handler();

        cacheRewardVideoAd.setListener(new RewardAdListener() {
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardVideoCached() {
                // Caching is only reported here and sets no flag, since this flow takes readiness
                // from onRewardedAdShow.
                AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
            }

            @Override
            public void onRewardedAdShow() {
                // Here isLoadExpress means the ad is already on screen. The popup over it is
                // closed only if show() was reported and the wait has not expired.
                isLoadExpress[0] = true;
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    handler.removeCallbacksAndMessages(null);
                    AnimationDrawable animationDrawable = popup.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    // The isShowing() check keeps the dismiss from running on a popup that is
                    // already closed.
                    if (popup.isShowing()) {
                        popup.dismiss();
                    }
                }
                AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
            }

            @Override
            public void onRewardedAdClosed() {
                // Reward grant on close, as in the other popup flows; the counter that follows
                // uses key 103 and updateDownloadGoogleNum.
                AppPrefs.setAdMyDownloadNum(AppPrefs.getAdMyDownloadNum() + AppPrefs.getAdDownloadNum());
                ToastUtils.showShort("已获取" + AppPrefs.getAdDownloadNum() + "次下载次数");
                AdNumShowDao.getInstance().updateDownloadGoogleNum(AdNumShowDao.getInstance().getNum(103) + 1);
                Log.i("xiaoming", "激励视频广告关闭");
                if (cacheRewardVideoAd != null) {
                    cacheRewardVideoAd.destroy();
                }
                AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
            }


            @Override
            public void onRewardClick() {
                AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
            }

            @Override
            public void onRewardError(int i) {

                // Failure handling matches the other popup flows. While the animation runs only
                // the report is made; otherwise the two-step counter rule applies unless the user
                // cancelled.
                if (popup != null && popup.loadingAnimation.isRunning()) {

                } else {
                    if (!isLoadError[0]) {
                        if (AppPrefs.getAdMyDownloadNumFail() == 1) {
                            AppPrefs.setAdMyDownloadNumFail(0);
                            ToastUtils.showShort("已获取" + AppPrefs.getAdDownloadNum() + "次下载次数");
                            AppPrefs.setAdMyDownloadNum(AppPrefs.getAdMyDownloadNum() + AppPrefs.getAdDownloadNum());
                        } else {
                            ToastUtils.showShort("视频广告加载失败");
                            AppPrefs.setAdMyDownloadNumFail(AppPrefs.getAdMyDownloadNumFail() + 1);
                        }
                        popup.dismiss();
                    }

                }
                // The cache ad is destroyed on every failure, after the popup handling above.
                if (cacheRewardVideoAd != null)
                    cacheRewardVideoAd.destroy();
                AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, i, 0,
                        adPosition, adScene);
                Log.e("xiaoming", "Callback --> onError: " + i);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
        popup.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        popup.setCallback(new AdDownloadPopup.OnCallback() {
            @Override
            public void cancel() {
                isLoadError[0] = true;
                // This cancel stops the animation whether or not the ad had loaded, unlike the MQ
                // and base popup cancels.
                AnimationDrawable animationDrawable = popup.loadingAnimation;
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                handler.removeCallbacksAndMessages(null);
                if (cacheRewardVideoAd != null) {
                    cacheRewardVideoAd.destroy();
                }

            }

            @Override
            public void show() {
                // show() only records the flag; the popup is closed from onRewardedAdShow once the
                // ad is on screen.
                isShowExpress[0] = true;
            }
        });
        // RewardCacheListener receives the ad, the popup, the handler and all four flags, so its
        // writes are seen by the callbacks above.
        popup.setOnAdActionListener(new RewardCacheListener(cacheRewardVideoAd, isShowExpress, popup, handler, isLoadError, isClosedExpress, isLoadExpress, adInfoEntry, adPosition, adScene));
    }

    // ==================================================================
    // showGmRewardAdInDialog —— GM 激励视频广告（dialog 内）
    // ==================================================================
    public static void showGmRewardAdInDialog(RewardVideoManager gmRewardVideoAd, View parent,
                                              AdInfoDetailEntry adInfoEntry, AdDownloadPopup popup, Activity activity, int adPosition, int adScene) {

        // The GM version of the popup handshake. The listener is attached and the load started
        // before the popup appears. show() only records its flag: the cached callback plays the
        // ad if show() came first, RewardDialogListener if the ad was cached first.
        final boolean[] isLoadExpress = {false};
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};
        final boolean[] isLoadError = {false};
        // Handler shared with RewardDialogListener and cleared by the cache callback and by
        // cancel().
        Handler handler = new Handler();
        RewardAdListener mListener = new RewardAdListener() {

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardedAdShow() {
                // Showing is only reported; in this flow it sets no flag.
                AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
            }

            @Override
            public void onRewardVideoCached() {
                isLoadExpress[0] = true;
                // Plays only when show() came first and the wait has not expired, and then only
                // while the popup is still up.
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    handler.removeCallbacksAndMessages(null);
                    AnimationDrawable animationDrawable = popup.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    if (popup.isShowing()) {
                        GMRewardAd rewardAd = gmRewardVideoAd.rewardAd;
                        if (rewardAd != null) {
                            // The wrapper's own rewardAdListener is attached to the GM ad right
                            // before showRewardAd, the same pairing every GM show in this file
                            // uses.
                            rewardAd.setRewardAdListener(gmRewardVideoAd.rewardAdListener);
                            gmRewardVideoAd.rewardAd.showRewardAd(activity);
                        }
                        // The popup is dismissed even when rewardAd is null, so a cache callback
                        // with no ad object closes the popup with nothing played.
                        popup.dismiss();
                    }

                }
                AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
            }


            @Override
            public void onRewardedAdClosed() {
                // Reward grant on close; the counter below uses key 9 and updateDownloadWxNum.
                AppPrefs.setAdMyDownloadNum(AppPrefs.getAdMyDownloadNum() + AppPrefs.getAdDownloadNum());
                ToastUtils.showShort("已获取" + AppPrefs.getAdDownloadNum() + "次下载次数");
                AdNumShowDao.getInstance().updateDownloadWxNum(AdNumShowDao.getInstance().getNum(9) + 1);
                Log.i("xiaoming", "激励视频广告关闭");
                if (gmRewardVideoAd != null) {
                    gmRewardVideoAd.destroy();
                }
                AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
            }


            @Override
            public void onRewardClick() {
                AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, adInfoEntry.getAd_id(), 1,
                        adPosition, adScene);
            }

            @Override
            public void onRewardError(int errorCode) {
                if (popup != null && popup.loadingAnimation.isRunning()) {

                } else {
                    if (!isLoadError[0]) {
                        if (AppPrefs.getAdMyDownloadNumFail() == 1) {
                            AppPrefs.setAdMyDownloadNumFail(0);
                            ToastUtils.showShort("已获取" + AppPrefs.getAdDownloadNum() + "次下载次数");
                            AppPrefs.setAdMyDownloadNum(AppPrefs.getAdMyDownloadNum() + AppPrefs.getAdDownloadNum());
                        } else {
                            ToastUtils.showShort("视频广告加载失败");
                            AppPrefs.setAdMyDownloadNumFail(AppPrefs.getAdMyDownloadNumFail() + 1);
                        }
                        popup.dismiss();
                    }

                }
                // The manager is destroyed on every failure, after the popup handling above.
                if (gmRewardVideoAd != null)
                    gmRewardVideoAd.destroy();
                AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 5, errorCode, 0,
                        adPosition, adScene);
                Log.e("xiaoming", "Callback --> onError: " + errorCode);
            }
        };
        // Listener first, then the load, then the popup. A cache callback that lands before the
        // popup shows only sets isLoadExpress, because isShowExpress is still false.
        gmRewardVideoAd.setListener(mListener);
        if (gmRewardVideoAd != null) {
            gmRewardVideoAd.loadAd();
        }

        popup.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        popup.setCallback(new AdDownloadPopup.OnCallback() {
            @Override
            public void cancel() {
                // Cancel quiets later failures, stops the animation, clears the handler and
                // destroys the manager.
                isLoadError[0] = true;
                AnimationDrawable animationDrawable = popup.loadingAnimation;
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }

                handler.removeCallbacksAndMessages(null);
                if (gmRewardVideoAd != null) {
                    gmRewardVideoAd.destroy();
                }

            }

            @Override
            public void show() {
                // show() only records the flag; if the ad was cached first, nothing in this method
                // plays it.
                isShowExpress[0] = true;
            }
        });
        // RewardDialogListener receives the manager, activity, popup, handler and all four flags.
        popup.setOnAdActionListener(new RewardDialogListener(gmRewardVideoAd, isLoadExpress, popup, activity, isShowExpress, handler, isClosedExpress, isLoadError, adInfoEntry, adPosition, adScene));
    }

    // ==================================================================
    // showPlayerGmRewardAd —— 播放器 GM 激励视频广告
    // ==================================================================
    public static void showPlayerGmRewardAd(boolean type, final RewardVideoManager mGmRewardVideoAd, AdInfoDetailEntry adInfoEntry, Activity activity, VideoPlayerView videoView, int adPosition, int adScene, View ivAdShareClick, Handler playerRewardHandler, int i) {
        // Prepares a GM reward ad behind the player's ad button. This method calls no load and
        // never sets isShowExpress. The flags, the manager, the popup and the caller's
        // playerRewardHandler go to PopupPlayClickListener on iv_ad_click_player.
        final boolean[] isLoadExpress = {false};
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};

        videoView.setControllerVisibility(0);


        // A new AdPopupWindow is made on each call. The callbacks below stop its animation and
        // dismiss it, and the click listener gets the same instance.
        AdPopupWindow adPopupWindow = new AdPopupWindow(activity);
        RewardAdListener mListener = new RewardAdListener() {

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardedAdShow() {
                // type picks the fourth report argument: 13 when true and 4 when false. Every
                // report in the player methods follows this split.
                if (type) {
                    AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }
            }

            @Override
            public void onRewardVideoCached() {
                isLoadExpress[0] = true;
                // Plays only if a request to show is pending and the wait has not expired; the
                // popup is dismissed before showRewardAd.
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    AnimationDrawable animationDrawable = adPopupWindow.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    // playerRewardHandler belongs to the caller, so clearing it with null drops
                    // every message the caller has queued on it, not just this flow's.
                    playerRewardHandler.removeCallbacksAndMessages(null);
                    adPopupWindow.dismiss();
                    GMRewardAd rewardAd = mGmRewardVideoAd.rewardAd;
                    if (rewardAd != null) {
                        rewardAd.setRewardAdListener(mGmRewardVideoAd.rewardAdListener);
                        mGmRewardVideoAd.rewardAd.showRewardAd(activity);
                    }
                }
                if (type) {
                    AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }
            }


            @Override
            public void onRewardedAdClosed() {
                // Close counts one more player ad view, sets FirstEnterDay to 1 and resets
                // AdLookTime to 0. It then posts RewardWatchedEvent and FlagPair(type, true) to
                // RxBus subscribers.
                AppPrefs.setPlayViewNum(AppPrefs.getPlayViewNum() + 1);
                AppPrefs.setFirstEnterDay(1);
                AppPrefs.setAdLookTime(0);
                RxBus.getDefault().post(new RewardWatchedEvent());
                RxBus.getDefault().post(new FlagPair(type, true));

                // type also picks the counter: key 51 and updatePlayCenterWxNum when true, key 7
                // and updatePlayWxNum when false.
                if (type) {
                    AdNumShowDao.getInstance().updatePlayCenterWxNum(AdNumShowDao.getInstance().getNum(51) + 1);
                    AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdNumShowDao.getInstance().updatePlayWxNum(AdNumShowDao.getInstance().getNum(7) + 1);
                    AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }
                // The manager is destroyed after the close is counted and reported.
                mGmRewardVideoAd.destroy();
            }


            @Override
            public void onRewardClick() {
                if (type) {
                    AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }
            }

            @Override
            public void onRewardError(int errorCode) {
                // The loading popup and the caller's handler are touched only if a show was
                // requested.
                if (isShowExpress[0]) {
                    playerRewardHandler.removeCallbacksAndMessages(null);
                    if (adPopupWindow != null) {
                        adPopupWindow.loadingAnimation.stop();
                        adPopupWindow.dismiss();
                    }

                }
                // With getAdErrorCode() at 0, error codes 40016 and 40006 post a BooleanHolder
                // instead of a FlagPair. Any other code, or a non-zero stored value, posts
                // FlagPair(type, false). For example, code 40006 with a stored 0 posts
                // BooleanHolder(type).
                if (AppPrefs.getAdErrorCode() == 0) {
                    if (errorCode == 40016 || errorCode == 40006) {
                        RxBus.getDefault().post(new BooleanHolder(type));
                    } else {
                        RxBus.getDefault().post(new FlagPair(type, false));
                    }

                } else {
                    RxBus.getDefault().post(new FlagPair(type, false));
                }
                if (type) {
                    AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, errorCode, 0,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, errorCode, 0,
                            adPosition, adScene);
                }
                mGmRewardVideoAd.destroy();
            }
        };
        mGmRewardVideoAd.setListener(mListener);
        // Both buttons are found by id in the activity's layout. The activity must contain
        // iv_ad_click_player and iv_ad_share_click_player, or findViewById returns null and
        // setOnClickListener throws.
        activity.findViewById(R.id.iv_ad_click_player).setOnClickListener(new PopupPlayClickListener(mGmRewardVideoAd, isShowExpress, adPopupWindow, i, playerRewardHandler, isClosedExpress, isLoadExpress, type, adInfoEntry, adPosition, adScene));
        // The share button opens ExtensionShareActivity with a plain Intent.
        activity.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ExtensionShareActivity.class);
                activity.startActivity(intent);
            }
        });

    }

    // ==================================================================
    // showPlayerCacheRewardAd —— 播放器缓存激励视频广告
    // ==================================================================
    public static void showPlayerCacheRewardAd(boolean type, final ADSetRewardCacheVideoAd cacheRewardVideoAd, AdInfoDetailEntry adInfoEntry, Activity activity, VideoPlayerView videoView, int adPosition, int adScene, View ivAdShareClick, Handler playerRewardHandler, int i) {

        // AdSet version of the player flow. Readiness comes from onRewardedAdShow, when the ad is
        // already on screen, so that callback only closes the loading popup and plays nothing.
        final boolean[] isLoadExpress = {false};
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};

        videoView.setControllerVisibility(0);


        AdPopupWindow adPopupWindow = new AdPopupWindow(activity);
        cacheRewardVideoAd.setListener(new RewardAdListener() {

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardedAdShow() {
                isLoadExpress[0] = true;
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    AnimationDrawable animationDrawable = adPopupWindow.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    playerRewardHandler.removeCallbacksAndMessages(null);
                    adPopupWindow.dismiss();
                }
                if (type) {
                    AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }
            }

            @Override
            public void onRewardVideoCached() {
                // Caching is only reported; it sets no flag in this flow.
                if (type) {
                    AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }

            }


            @Override
            public void onRewardedAdClosed() {
                // Close does the same bookkeeping as the GM player flow: the view count,
                // FirstEnterDay, AdLookTime and the two RxBus posts.
                AppPrefs.setPlayViewNum(AppPrefs.getPlayViewNum() + 1);
                AppPrefs.setFirstEnterDay(1);
                AppPrefs.setAdLookTime(0);
                RxBus.getDefault().post(new RewardWatchedEvent());
                RxBus.getDefault().post(new FlagPair(type, true));

                // Counter keys here are 106 with updatePlayCenterGoogleNum when type is true, and
                // 102 with updatePlayGoogleNum when false.
                if (type) {
                    AdNumShowDao.getInstance().updatePlayCenterGoogleNum(AdNumShowDao.getInstance().getNum(106) + 1);
                    AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdNumShowDao.getInstance().updatePlayGoogleNum(AdNumShowDao.getInstance().getNum(102) + 1);
                    AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }
                cacheRewardVideoAd.destroy();
            }


            @Override
            public void onRewardClick() {
                if (type) {
                    AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }

            }

            @Override
            public void onRewardError(int errorCode) {
                // The loading popup and the caller's handler are cleared only if a show was
                // requested.
                if (isShowExpress[0]) {
                    playerRewardHandler.removeCallbacksAndMessages(null);
                    if (adPopupWindow != null) {
                        adPopupWindow.loadingAnimation.stop();
                        adPopupWindow.dismiss();
                    }

                }
                // Every failure here posts FlagPair(type, false); this flow has no special error
                // codes.
                RxBus.getDefault().post(new FlagPair(type, false));
                if (type) {
                    AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, errorCode, 0,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, errorCode, 0,
                            adPosition, adScene);
                }


                cacheRewardVideoAd.destroy();
            }
        });
        // AdSetPlayClickListener gets the ad, popup, handler, flags and the index i.
        activity.findViewById(R.id.iv_ad_click_player).setOnClickListener(new AdSetPlayClickListener(cacheRewardVideoAd, isShowExpress, adPopupWindow, i, playerRewardHandler, isClosedExpress, isLoadExpress, type, adInfoEntry, adPosition, adScene));
        activity.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ExtensionShareActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    // ==================================================================
    // showPlayerMqRewardAd —— 播放器 MQ 激励视频广告
    // ==================================================================
    public static void showPlayerMqRewardAd(boolean type, final MQRewardVideoLoader mRewardVideoLoader, AdInfoDetailEntry adInfoEntry, Activity activity, VideoPlayerView videoView, int adPosition, int adScene, View ivAdShareClick, Handler playerRewardHandler, int i) {
        Log.i("xiaoming", "TD广告");

        // MQ player flow: onADLoad plays the ad when a request is pending, while onVideoCached
        // only sets isLoadExpress.
        final boolean[] isLoadExpress = {false};
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};
        videoView.setControllerVisibility(0);


        AdPopupWindow adPopupWindow = new AdPopupWindow(activity);
        mRewardVideoLoader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onReward() {

            }

            @Override
            public void onADLoad() {
                isLoadExpress[0] = true;
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    AnimationDrawable animationDrawable = adPopupWindow.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    playerRewardHandler.removeCallbacksAndMessages(null);
                    adPopupWindow.dismiss();
                    // The ad is shown after the loading popup has been dismissed and the caller's
                    // handler cleared.
                    mRewardVideoLoader.showAD(activity);
                }
                if (type) {
                    AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }

                Log.e("xiaoming", "激励视频广告收到数据");
            }

            @Override
            public void onAdClick() {
                if (type) {
                    AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }
                Log.e("xiaoming", "激励视频广告被点击");
            }

            @Override
            public void onAdClose() {

                Log.e("xiaoming", "激励视频广告关闭");
                // Same close bookkeeping as the other player flows; here the RxBus posts come
                // before FirstEnterDay and AdLookTime are set.
                AppPrefs.setPlayViewNum(AppPrefs.getPlayViewNum() + 1);
                RxBus.getDefault().post(new FlagPair(type, true));
                RxBus.getDefault().post(new RewardWatchedEvent());

                AppPrefs.setFirstEnterDay(1);
                AppPrefs.setAdLookTime(0);


                // Counter keys: 53 with updatePlayCenterThirdNum when type is true, 29 with
                // updatePlayThirdNum when false.
                if (type) {
                    AdNumShowDao.getInstance().updatePlayCenterThirdNum(AdNumShowDao.getInstance().getNum(53) + 1);
                    AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdNumShowDao.getInstance().updatePlayThirdNum(AdNumShowDao.getInstance().getNum(29) + 1);
                    AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }
                if (mRewardVideoLoader != null) {
                    mRewardVideoLoader.onDestroy();
                }
            }

            @Override
            public void onVideoCached(String arg0) {
                // Sets isLoadExpress without playing, so a click listener reading the flag may see
                // the ad as ready even if onADLoad has not run.
                isLoadExpress[0] = true;
                Log.e("xiaoming", "激励视频广告加载完成");
            }

            @Override
            public void onVideoComplete() {
                Log.e("xiaoming", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onAdShow() {
                if (type) {
                    AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }
                Log.e("xiaoming", "激励视频广告展示");
            }

            @Override
            public void onAdFail(final int errorCode, final String errorMsg) {

                // Closes the loading popup only if a show was requested; playerRewardHandler is
                // left as it is here.
                if (isShowExpress[0]) {
                    adPopupWindow.loadingAnimation.stop();
                    adPopupWindow.dismiss();
                }
                if (mRewardVideoLoader != null) {
                    mRewardVideoLoader.onDestroy();
                }
                // Every failure posts FlagPair(type, false), after the loader is destroyed.
                RxBus.getDefault().post(new FlagPair(type, false));
                if (type) {
                    AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, errorCode, 0,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, errorCode, 0,
                            adPosition, adScene);
                }

                Log.i("xiaoming", "激励视频广告加载失败:" + errorMsg + "--" + errorCode);
            }
        });
        // MoqiRewardPlayClickListener gets the loader, the show and closed flags, the popup, the
        // caller's handler, isLoadExpress and the index i.
        activity.findViewById(R.id.iv_ad_click_player).setOnClickListener(new MoqiRewardPlayClickListener(mRewardVideoLoader, isShowExpress, isClosedExpress, adPopupWindow, i, playerRewardHandler, isLoadExpress, type, adInfoEntry, adPosition, adScene));
        activity.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ExtensionShareActivity.class);
                activity.startActivity(intent);
            }
        });

    }

    // ==================================================================
    // showPlayerBaseRewardAd —— 播放器基础 SDK 激励视频广告
    // ==================================================================
    public static void showPlayerBaseRewardAd(boolean type, RewardVideoHelper mRewardVideoAd, AdInfoDetailEntry adInfoEntry, Activity activity, VideoPlayerView videoView, int adPosition, int adScene, View ivAdShareClick, Handler playerRewardHandler, int i) {

        // Base-SDK player flow: when a request is pending, onVideoCached plays through
        // helper.rewardVideoAD.showAD(activity).
        final boolean[] isLoadExpress = {false};
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};

        videoView.setControllerVisibility(0);


        AdPopupWindow adPopupWindow = new AdPopupWindow(activity);
        mRewardVideoAd.setListener(new AdEventListener() {
            @Override
            public void onReward() {

            }

            @Override
            public void onVideoComplete() {
                Log.e("xiaoming", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onVideoCached() {
                isLoadExpress[0] = true;
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    AnimationDrawable animationDrawable = adPopupWindow.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    // Here the popup is dismissed before the handler is cleared and the ad shown.
                    adPopupWindow.dismiss();
                    playerRewardHandler.removeCallbacksAndMessages(null);
                    if (mRewardVideoAd != null) {
                        mRewardVideoAd.rewardVideoAD.showAD(activity);
                    }
                }

                if (type) {
                    AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }

                Log.e("xiaoming", "激励视频广告收到数据");
            }


            @Override
            public void onADClose() {
                Log.e("xiaoming", "激励视频广告关闭");
                // Same close bookkeeping as the other player flows.
                AppPrefs.setPlayViewNum(AppPrefs.getPlayViewNum() + 1);
                RxBus.getDefault().post(new FlagPair(type, true));
                RxBus.getDefault().post(new RewardWatchedEvent());
                AppPrefs.setFirstEnterDay(1);
                AppPrefs.setAdLookTime(0);

                // Counter keys: 52 with updatePlayCenterTdNum when type is true, 8 with
                // updatePlayTdNum when false.
                if (type) {
                    AdNumShowDao.getInstance().updatePlayCenterTdNum(AdNumShowDao.getInstance().getNum(52) + 1);
                    AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdNumShowDao.getInstance().updatePlayTdNum(AdNumShowDao.getInstance().getNum(8) + 1);
                    AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }
                if (mRewardVideoAd != null) {
                    mRewardVideoAd.destroy();
                }

            }

            @Override
            public void onAdShow() {
                if (type) {
                    AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }
                Log.e("xiaoming", "激励视频广告展示");
            }


            @Override
            public void onADExpose() {

            }

            @Override
            public void onADClick() {
                if (type) {
                    AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adInfoEntry.getAd_id(), 1,
                            adPosition, adScene);
                }
            }

            @Override
            public void onError(AdError adError) {
                // Closes the loading popup only if a show was requested, then destroys the helper
                // and posts FlagPair(type, false).
                if (isShowExpress[0]) {
                    adPopupWindow.loadingAnimation.stop();
                    adPopupWindow.dismiss();
                }
                if (mRewardVideoAd != null) {
                    mRewardVideoAd.destroy();
                }
                RxBus.getDefault().post(new FlagPair(type, false));
                if (type) {
                    AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 13, adError.getErrorCode(), 0,
                            adPosition, adScene);
                } else {
                    AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 4, adError.getErrorCode(), 0,
                            adPosition, adScene);
                }

                Log.i("xiaoming", "激励视频广告加载失败11:" + adError.getErrorMsg() + "--" + adError.getErrorCode());
            }
        });
        // RewardVideoPlayClickListener gets the helper, the flags, the popup, the caller's handler
        // and the index i.
        activity.findViewById(R.id.iv_ad_click_player).setOnClickListener(new RewardVideoPlayClickListener(mRewardVideoAd, isShowExpress, isClosedExpress, adPopupWindow, i, playerRewardHandler, isLoadExpress, type, adInfoEntry, adPosition, adScene));
        activity.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ExtensionShareActivity.class);
                activity.startActivity(intent);
            }
        });

    }

    // ==================================================================
    // showBaseRewardAdWithLoading —— 基础 SDK 激励视频广告（带 loading）
    // ==================================================================
    public static void showBaseRewardAdWithLoading(PopupWindow popupWindow, LinearLayout loadingLayout, AnimationDrawable loadingAnimation,
                                                   RewardVideoHelper helper, AdInfoDetailEntry adInfoEntry, Activity activity, Handler handler, int index) {
        // Loads a base-SDK ad behind an inline loading layout. If the ad is ready it plays at
        // once; otherwise loading shows and the wait lasts up to 8000 ms. Reports pass index as
        // the fourth argument and 0, 0 as the last two.
        final boolean[] isLoadExpress = {false};
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};
        helper.setListener(new AdEventListener() {
            @Override
            public void onReward() {

            }

            @Override
            public void onVideoComplete() {
                Log.e("xiaoming", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onVideoCached() {

                isLoadExpress[0] = true;
                // Plays only if loading is on screen and the timeout has not fired; the loading
                // view is hidden first.
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    loadingLayout.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    // Removing the queued timeout here keeps it from destroying the helper and
                    // reporting 6 once playback has begun.
                    handler.removeCallbacksAndMessages(null);
                    if (helper != null) {
                        helper.rewardVideoAD.showAD(activity);
                    }
                }
                AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);
                Log.e("xiaoming", "激励视频广告收到数据");
            }

            @Override
            public void onAdShow() {
                AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);
                Log.e("xiaoming", "激励视频广告展示");
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onADClose() {
                Log.e("xiaoming", "激励视频广告关闭");
                if (helper != null) {
                    helper.destroy();
                }

                // On close the caller's popupWindow is dismissed and IntHolder(index) is posted,
                // telling subscribers which index finished.
                popupWindow.dismiss();

                RxBus.getDefault().post(new IntHolder(index));

                AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);


            }


            @Override
            public void onError(AdError adError) {

                // Clearing the handler also cancels the pending timeout.
                if (isShowExpress[0]) {
                    loadingLayout.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    handler.removeCallbacksAndMessages(null);
                }

                if (helper != null) {
                    helper.destroy();
                }

                AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adError.getErrorCode(), 0,
                        0, 0);
                Log.i("xiaoming", "激励视频广告加载失败:" + adError.getErrorMsg());
            }
        });
        // The load starts after the listener is set. With no RewardVideoAD on the helper nothing
        // loads, and only the timeout will end the wait.
        RewardVideoAD rewardVideoAD = helper.rewardVideoAD;
        if (rewardVideoAD != null) {
            rewardVideoAD.loadAD();
        }

        // Checked right after loadAD(). It is true only if the cache callback already ran inside
        // that call; otherwise the loading branch runs.
        if (isLoadExpress[0] && helper != null) {
            helper.rewardVideoAD.showAD(activity);
        } else {


            // isShowExpress marks the loading view as up, so a later onVideoCached plays the ad;
            // isClosedExpress starts the wait as open.
            isShowExpress[0] = true;
            isClosedExpress[0] = false;
            loadingLayout.setVisibility(View.VISIBLE);
            loadingAnimation.start();

            // 设置超时检查，8秒后如果没有加载完成就关闭loading
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The wait is marked expired first, so a cache callback arriving after this
                    // point sets isLoadExpress but does not play.
                    isClosedExpress[0] = true;
                    if (!isLoadExpress[0]) {
                        // 如果加载还没完成，关闭loading
                        if (isShowExpress[0]) {
                            loadingLayout.setVisibility(View.GONE);
                            loadingAnimation.stop();
                        }
                        if (helper != null) {
                            helper.destroy();
                        }

                        // Clears anything else still queued on the caller's handler once the wait
                        // has failed.
                        handler.removeCallbacksAndMessages(null);

                        // A timeout is reported with 6 as the first argument.
                        AdEventReporter.report(6, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                                0, 0);
                    }
                }
            }, 8000); // 8秒超时时间
        }
    }

    // ==================================================================
    // showMqRewardAdWithLoading —— MQ 激励视频广告（带 loading）
    // ==================================================================
    public static void showMqRewardAdWithLoading(PopupWindow popupWindow, LinearLayout loadingLayout, AnimationDrawable loadingAnimation,
                                                 MQRewardVideoLoader mqRewardVideoLoader, AdInfoDetailEntry adInfoEntry, Activity activity, Handler handler, int index) {
        // The MQ version of the loading flow, with onADLoad as the trigger to play and an 8000 ms
        // timeout. On expiry it hides the loading view, destroys the loader and clears the
        // handler. It reports no event 6.
        final boolean[] isLoadExpress = {false};
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};
        // loadAD() runs before the callback is attached, so a result delivered synchronously
        // inside it would miss the callback.
        mqRewardVideoLoader.loadAD();
        mqRewardVideoLoader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onReward() {

            }

            @Override
            public void onADLoad() {
                // Plays only while loading is up and the 8000 ms wait has not expired.
                isLoadExpress[0] = true;
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    loadingLayout.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    handler.removeCallbacksAndMessages(null);
                    mqRewardVideoLoader.showAD(activity);
                }
                AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);

                Log.e("xiaoming", "激励视频广告收到数据");
            }

            @Override
            public void onVideoCached(String arg0) {
                // Sets the ready flag only; playback is triggered by onADLoad.
                isLoadExpress[0] = true;
                Log.e("xiaoming", "激励视频广告加载完成");
            }

            @Override
            public void onVideoComplete() {
                Log.e("xiaoming", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onAdShow() {
                AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);
                Log.e("xiaoming", "激励视频广告展示");
            }

            @Override
            public void onAdClick() {
                AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);
                Log.e("xiaoming", "激励视频广告被点击");
            }

            @Override
            public void onAdClose() {
                Log.e("xiaoming", "激励视频广告关闭");
                if (mqRewardVideoLoader != null) {
                    mqRewardVideoLoader.onDestroy();
                }

                // Close dismisses the caller's popupWindow and posts IntHolder(index).
                popupWindow.dismiss();

                RxBus.getDefault().post(new IntHolder(index));

                AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);

            }


            @Override
            public void onAdFail(int errorCode, String errorMsg) {

                // Clearing the handler also cancels the pending timeout.
                if (isShowExpress[0]) {
                    loadingLayout.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    handler.removeCallbacksAndMessages(null);
                }
                if (mqRewardVideoLoader != null) {
                    mqRewardVideoLoader.onDestroy();
                }


                AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, errorCode, 0,
                        0, 0);
                Log.i("xiaoming", "激励视频广告加载失败:" + errorMsg);
            }
        });

        // Read right after setting the callback. It is true only if a load callback has already
        // run, and then the ad plays with no loading view or timeout.
        if (isLoadExpress[0]) {
            mqRewardVideoLoader.showAD(activity);
        } else {


            isShowExpress[0] = true;
            isClosedExpress[0] = false;
            loadingLayout.setVisibility(View.VISIBLE);
            loadingAnimation.start();
            // 设置超时检查，8秒后如果没有加载完成就关闭loading
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Marks the wait expired before checking, so a later onADLoad will not play.
                    isClosedExpress[0] = true;
                    if (!isLoadExpress[0]) {
                        // 如果加载还没完成，关闭loading
                        if (isShowExpress[0]) {
                            loadingLayout.setVisibility(View.GONE);
                            loadingAnimation.stop();
                        }
                        mqRewardVideoLoader.onDestroy();
                        handler.removeCallbacksAndMessages(null);


                    }
                }
            }, 8000); // 8秒超时时间
        }
    }

    // ==================================================================
    // showGmRewardAdWithLoading —— GM 激励视频广告（带 loading）
    // ==================================================================
    public static void showGmRewardAdWithLoading(PopupWindow popupWindow, LinearLayout loadingLayout, AnimationDrawable loadingAnimation,
                                                 AdInfoDetailEntry adInfoEntry, Activity activity, Handler handler, int index) {
        // GM loading flow: it builds its own RewardVideoManager from the entry's SDK ad id and
        // waits up to 10000 ms.
        final boolean[] isLoadExpress = {false};
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};
        // The entry's SDK ad id is converted to a String for the manager's constructor.
        RewardVideoManager gmRewardVideoAd = new RewardVideoManager(activity, adInfoEntry.getSdk_ad_id() + "");
        RewardAdListener mListener = new RewardAdListener() {

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardedAdShow() {
                AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardVideoCached() {
                isLoadExpress[0] = true;
                // Plays only while loading is up and the wait is open. As on the other GM paths,
                // rewardAdListener is attached before showRewardAd.
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    loadingLayout.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    handler.removeCallbacksAndMessages(null);
                    GMRewardAd rewardAd = gmRewardVideoAd.rewardAd;
                    if (rewardAd != null) {
                        rewardAd.setRewardAdListener(gmRewardVideoAd.rewardAdListener);
                        gmRewardVideoAd.rewardAd.showRewardAd(activity);
                    }
                }
                AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);
            }


            @Override
            public void onRewardedAdClosed() {
                Log.i("xiaoming", "激励视频广告关闭");
                // Close destroys the manager, dismisses the caller's popupWindow and posts
                // IntHolder(index).
                gmRewardVideoAd.destroy();
                popupWindow.dismiss();
                RxBus.getDefault().post(new IntHolder(index));

                AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);
            }


            @Override
            public void onRewardClick() {
                AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);
            }

            @Override
            public void onRewardError(int errorCode) {
                if (isShowExpress[0]) {
                    loadingLayout.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    handler.removeCallbacksAndMessages(null);
                }
                gmRewardVideoAd.destroy();

                AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, errorCode, 0,
                        0, 0);
            }
        };
        gmRewardVideoAd.setListener(mListener);
        gmRewardVideoAd.loadAd();

        // True only if the cache callback already ran inside loadAd(); then the ad plays without
        // the loading view or timeout.
        if (isLoadExpress[0]) {
            GMRewardAd rewardAd = gmRewardVideoAd.rewardAd;
            if (rewardAd != null) {
                rewardAd.setRewardAdListener(gmRewardVideoAd.rewardAdListener);
                gmRewardVideoAd.rewardAd.showRewardAd(activity);
            }
        } else {


            // isShowExpress marks the loading view as up; isClosedExpress keeps its initial false,
            // so the wait starts open.
            isShowExpress[0] = true;
            loadingLayout.setVisibility(View.VISIBLE);
            loadingAnimation.start();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Marks the wait expired. If nothing has loaded, it then hides loading,
                    // destroys the manager, clears the handler and reports 6.
                    isClosedExpress[0] = true;
                    if (!isLoadExpress[0]) {
                        // 如果加载还没完成，关闭loading
                        if (isShowExpress[0]) {
                            loadingLayout.setVisibility(View.GONE);
                            loadingAnimation.stop();
                        }
                        if (gmRewardVideoAd != null) {
                            gmRewardVideoAd.destroy();
                        }
                        handler.removeCallbacksAndMessages(null);

                        AdEventReporter.report(6, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                                0, 0);
                    }
                }
            }, 10000); // 10秒超时时间
        }
    }

    // ==================================================================
    // showCacheRewardAdWithLoading —— 缓存激励视频广告（带 loading）
    // ==================================================================
    public static void showCacheRewardAdWithLoading(PopupWindow popupWindow, LinearLayout loadingLayout, AnimationDrawable loadingAnimation,
                                                    AdInfoDetailEntry adInfoEntry, Activity activity, Handler handler, int index) {
        // Flags swap roles in this flow: isLoadExpress marks the loading view as up and
        // isShowExpress that the ad has appeared. The 10000 ms timeout acts only if the ad has not
        // appeared.
        final boolean[] isShowExpress = {false};
        final boolean[] isLoadExpress = {false};
        final boolean[] isClosedExpress = {false};
        ADSetRewardCacheVideoAd cacheRewardVideoAd = new ADSetRewardCacheVideoAd(activity, adInfoEntry.getSdk_ad_id() + "");
        cacheRewardVideoAd.setListener(new RewardAdListener() {

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardVideoCached() {
                // Caching is only reported; nothing here waits on it.
                AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);
            }


            @Override
            public void onRewardedAdShow() {
                // When the ad appears, loading is hidden and the timeout cancelled, unless the
                // timeout has already fired.
                isShowExpress[0] = true;
                if (isLoadExpress[0] && !isClosedExpress[0]) {
                    loadingLayout.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    handler.removeCallbacksAndMessages(null);

                }
                AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);
            }


            @Override
            public void onRewardedAdClosed() {
                Log.i("xiaoming", "激励视频广告关闭");
                // Close destroys the ad, dismisses popupWindow and posts IntHolder(index).
                cacheRewardVideoAd.destroy();
                popupWindow.dismiss();
                RxBus.getDefault().post(new IntHolder(index));

                AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);
            }


            @Override
            public void onRewardClick() {
                AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                        0, 0);
            }

            @Override
            public void onRewardError(int errorCode) {
                // isLoadExpress is set before loadAd() is called, so errors from that load find it
                // true. The loading view is then hidden and the handler cleared.
                if (isLoadExpress[0]) {
                    loadingLayout.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    handler.removeCallbacksAndMessages(null);
                }
                cacheRewardVideoAd.destroy();
                AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, errorCode, 0,
                        0, 0);
            }
        });
        // Set before loadAd() so any callback from the load sees the loading view marked as up.
        isLoadExpress[0] = true;
        loadingLayout.setVisibility(View.VISIBLE);
        loadingAnimation.start();
        // Loading starts here, and this method makes no separate play call; the ad's appearance is
        // signalled through onRewardedAdShow.
        cacheRewardVideoAd.loadAd();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Marks the wait expired. If the ad has not appeared by then, loading is hidden,
                // the ad destroyed, the handler cleared and 6 reported.
                isClosedExpress[0] = true;
                if (!isShowExpress[0]) {
                    // 如果广告还没展示，关闭loading
                    if (isLoadExpress[0]) {
                        loadingLayout.setVisibility(View.GONE);
                        loadingAnimation.stop();
                    }
                    if (cacheRewardVideoAd != null) {
                        cacheRewardVideoAd.destroy();
                    }
                    handler.removeCallbacksAndMessages(null);

                    AdEventReporter.report(6, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), index, adInfoEntry.getAd_id(), 1,
                            0, 0);

                }
            }
        }, 10000); // 10秒超时时间
    }

    // ==================================================================
    // showBaseRewardAdOnClick —— 基础 SDK 激励视频广告（点击触发）
    // ==================================================================
    public static void showBaseRewardAdOnClick(PopupWindow popupWindow, RewardVideoHelper helper, AdInfoDetailEntry adInfoEntry, Activity activity, View view, Handler handler, int index, int channel) {
        // 创建一个flag，用于标记是否展示
        final boolean[] isLoadExpress = {false};
        // Preloads a base-SDK ad at once and hands the tap side, with the flags, to
        // CachedRewardClickListener on the given view. Reports pass 10 as the fourth argument and
        // index and channel as the last two.
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};

        // A new AdPopupWindow is made per call and shared with the click listener; the callbacks
        // stop and dismiss it.
        AdPopupWindow adPopupWindow = new AdPopupWindow(activity);
        helper.setListener(new AdEventListener() {
            @Override
            public void onReward() {

            }

            @Override
            public void onVideoComplete() {
                Log.e("xiaoming", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onVideoCached() {
                isLoadExpress[0] = true;
                // Plays only if a tap has asked for the ad and the wait has not expired. The
                // loading popup is dismissed and the handler cleared first.
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    AnimationDrawable animationDrawable = adPopupWindow.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    adPopupWindow.dismiss();
                    handler.removeCallbacksAndMessages(null);
                    if (helper != null) {
                        helper.rewardVideoAD.showAD(activity);
                    }
                }
                AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);

                Log.e("xiaoming", "激励视频广告收到数据");
            }

            @Override
            public void onAdShow() {
                AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);
                Log.e("xiaoming", "激励视频广告展示");
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onADClose() {
                Log.e("xiaoming", "激励视频广告关闭");
                // Close increments the counter read with key 16 through updateUpdateTdNum and
                // destroys the helper. It then calls reportAdClosed(index) before the code-5
                // report.
                AdNumShowDao.getInstance().updateUpdateTdNum(AdNumShowDao.getInstance().getNum(16) + 1);


                if (helper != null) {
                    helper.destroy();
                }

                AdEventReporter.reportAdClosed(index);
                AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);

            }

            @Override
            public void onError(AdError adError) {
                // The loading popup is closed only if a show had been requested; the handler is
                // not cleared here.
                if (isShowExpress[0]) {
                    adPopupWindow.loadingAnimation.stop();
                    adPopupWindow.dismiss();
                }
                if (helper != null) {
                    helper.destroy();
                }
                AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adError.getErrorCode(), 0,
                        index, channel);
                Log.i("xiaoming", "激励视频广告加载失败:" + adError.getErrorMsg());
            }
        });
        // The load starts right after the listener is set, before any tap; with no RewardVideoAD
        // on the helper nothing loads.
        RewardVideoAD rewardVideoAD = helper.rewardVideoAD;
        if (rewardVideoAD != null) {
            rewardVideoAD.loadAD();
        }

        // CachedRewardClickListener receives popupWindow, the helper, the three flags, the loading
        // popup, the handler, and index and channel.
        view.setOnClickListener(new CachedRewardClickListener(popupWindow, isLoadExpress, helper, activity, isShowExpress, isClosedExpress, adPopupWindow, handler, adInfoEntry, index, channel));


    }

    // ==================================================================
    // showGmRewardAdOnClick —— GM 激励视频广告（点击触发）
    // ==================================================================
    public static void showGmRewardAdOnClick(PopupWindow popupWindow, AdInfoDetailEntry adInfoEntry, Activity activity, View view, Handler handler, int index, int channel) {
        // 创建一个flag，用于标记是否展示
        final boolean[] isLoadExpress = {false};
        // GM click flow: builds its own RewardVideoManager, preloads at once and leaves the tap to
        // RewardAdClickListener.
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};

        AdPopupWindow adPopupWindow = new AdPopupWindow(activity);
        RewardVideoManager gmRewardVideoAd = new RewardVideoManager(activity, adInfoEntry.getSdk_ad_id() + "");
        RewardAdListener mListener = new RewardAdListener() {

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardedAdShow() {
                AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardVideoCached() {
                isLoadExpress[0] = true;
                // Plays only if a tap asked for the ad and the wait is open, attaching
                // rewardAdListener before showRewardAd.
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    AnimationDrawable animationDrawable = adPopupWindow.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    handler.removeCallbacksAndMessages(null);
                    adPopupWindow.dismiss();
                    GMRewardAd rewardAd = gmRewardVideoAd.rewardAd;
                    if (rewardAd != null) {
                        rewardAd.setRewardAdListener(gmRewardVideoAd.rewardAdListener);
                        gmRewardVideoAd.rewardAd.showRewardAd(activity);
                    }
                }

                AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);
            }


            @Override
            public void onRewardedAdClosed() {
                // Close increments the counter read with key 15 through updateUpdateWxNum and
                // destroys the manager. It then calls reportAdClosed(index) before the code-5
                // report.
                AdNumShowDao.getInstance().updateUpdateWxNum(AdNumShowDao.getInstance().getNum(15) + 1);


                gmRewardVideoAd.destroy();


                AdEventReporter.reportAdClosed(index);

                AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);
            }


            @Override
            public void onRewardClick() {
                AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);
            }

            @Override
            public void onRewardError(int errorCode) {
                // The loading popup and handler are cleared only if a show was requested; the
                // manager is destroyed either way.
                if (isShowExpress[0]) {
                    handler.removeCallbacksAndMessages(null);
                    if (adPopupWindow != null) {
                        adPopupWindow.loadingAnimation.stop();
                        adPopupWindow.dismiss();
                    }
                }
                gmRewardVideoAd.destroy();
                AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, errorCode, 0,
                        index, channel);
            }
        };
        gmRewardVideoAd.setListener(mListener);


        // The load starts as soon as the listener is set, before any tap.
        gmRewardVideoAd.loadAd();


        // RewardAdClickListener receives adInfoEntry but neither index nor channel.
        view.setOnClickListener(new RewardAdClickListener(popupWindow, isLoadExpress, gmRewardVideoAd, activity, isShowExpress, adPopupWindow, handler, isClosedExpress, adInfoEntry));


    }

    // ==================================================================
    // showMqRewardAdOnClick —— MQ 激励视频广告（点击触发）
    // ==================================================================
    public static void showMqRewardAdOnClick(PopupWindow popupWindow, MQRewardVideoLoader rewardVideoAD, AdInfoDetailEntry adInfoEntry, Activity activity, View view, Handler handler, int index, int channel) {
        // 创建一个flag，用于标记是否展示
        final boolean[] isLoadExpress = {false};
        // MQ click flow: here onVideoCached plays the ad, while onADLoad only sets isLoadExpress.
        final boolean[] isShowExpress = {false};
        final boolean[] isClosedExpress = {false};

        AdPopupWindow adPopupWindow = new AdPopupWindow(activity);
        // As in the other MQ flows, loadAD() runs before the callback is attached.
        rewardVideoAD.loadAD();
        rewardVideoAD.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onReward() {

            }

            @Override
            public void onADLoad() {
                // A click listener reading isLoadExpress may treat the ad as ready from this
                // point, before onVideoCached has run; playback itself stays in onVideoCached.
                isLoadExpress[0] = true;
                Log.e("xiaoming", "激励视频广告加载完成");
            }

            @Override
            public void onVideoCached(String arg0) {

                isLoadExpress[0] = true;
                // Plays only if a tap asked for the ad and the wait is open. The popup is
                // dismissed and the handler cleared before showAD.
                if (isShowExpress[0] && !isClosedExpress[0]) {
                    AnimationDrawable animationDrawable = adPopupWindow.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    adPopupWindow.dismiss();
                    handler.removeCallbacksAndMessages(null);
                    rewardVideoAD.showAD(activity);
                }
                AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);

                Log.e("xiaoming", "激励视频广告收到数据");
            }

            @Override
            public void onVideoComplete() {
                Log.e("xiaoming", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onAdShow() {
                AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);
                Log.e("xiaoming", "激励视频广告展示");
            }

            @Override
            public void onAdClick() {
                AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);
                Log.e("xiaoming", "激励视频广告被点击");
            }

            @Override
            public void onAdClose() {
                Log.e("xiaoming", "激励视频广告关闭");
                if (rewardVideoAD != null) {
                    rewardVideoAD.onDestroy();
                }

                // reportAdClosed(index) runs after the loader is destroyed and before the code-5
                // report.
                AdEventReporter.reportAdClosed(index);

                AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);

            }


            @Override
            public void onAdFail(int errorCode, String errorMsg) {
                // The loading popup is closed only if a show was requested; the loader is
                // destroyed on every failure.
                if (isShowExpress[0]) {
                    adPopupWindow.loadingAnimation.stop();
                    adPopupWindow.dismiss();
                }
                if (rewardVideoAD != null) {
                    rewardVideoAD.onDestroy();
                }
                AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, errorCode, 0,
                        index, channel);
                Log.i("xiaoming", "激励视频广告加载失败:" + errorMsg);
            }
        });


        // MQRewardClickListener receives popupWindow, the loader, the three flags, the loading
        // popup, the handler, and index and channel.
        view.setOnClickListener(new MQRewardClickListener(popupWindow, isLoadExpress, rewardVideoAD, activity, isShowExpress, isClosedExpress, adPopupWindow, handler, adInfoEntry, index, channel));


    }

    // ==================================================================
    // showCacheRewardAdOnClick —— 缓存激励视频广告（点击触发）
    // ==================================================================
    public static void showCacheRewardAdOnClick(PopupWindow popupWindow, AdInfoDetailEntry adInfoEntry, Activity activity, View view, Handler handler, int index, int channel) {
        // 创建一个flag，用于标记是否展示
        final boolean[] isShowExpress = {false};
        // AdSet click flow with swapped flag roles: isShowExpress is set when the ad appears.
        // isLoadExpress is not written in this method; it is passed to VideoPopupClickListener.
        final boolean[] isLoadExpress = {false};
        final boolean[] isClosedExpress = {false};

        AdPopupWindow adPopupWindow = new AdPopupWindow(activity);
        // No load is started in this method; the ad object is only built and given a listener
        // here.
        ADSetRewardCacheVideoAd cacheRewardVideoAd = new ADSetRewardCacheVideoAd(activity, adInfoEntry.getSdk_ad_id() + "");
        cacheRewardVideoAd.setListener(new RewardAdListener() {

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVideoCached() {
                AdEventReporter.report(4, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);
            }


            @Override
            public void onRewardedAdShow() {
                // Once the ad is on screen, hides the loading popup and clears the handler,
                // provided isLoadExpress is set and the wait is open.
                isShowExpress[0] = true;
                if (isLoadExpress[0] && !isClosedExpress[0]) {
                    AnimationDrawable animationDrawable = adPopupWindow.loadingAnimation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }

                    handler.removeCallbacksAndMessages(null);
                    adPopupWindow.dismiss();

                }
                AdEventReporter.report(2, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);
            }


            @Override
            public void onRewardedAdClosed() {
                // Close destroys the ad and calls reportAdClosed(index) before the code-5 report;
                // this flow updates no AdNumShowDao counter.
                cacheRewardVideoAd.destroy();
                AdEventReporter.reportAdClosed(index);
                AdEventReporter.report(5, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);
            }

            @Override
            public void onRewardVerify() {

            }


            @Override
            public void onRewardClick() {

                AdEventReporter.report(3, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, adInfoEntry.getAd_id(), 1,
                        index, channel);
            }

            @Override
            public void onRewardError(int errorCode) {
                // isLoadExpress is not written in this method. Whether the loading popup is closed
                // on error therefore depends on what the click listener has set.
                if (isLoadExpress[0]) {
                    handler.removeCallbacksAndMessages(null);
                    if (adPopupWindow != null) {
                        adPopupWindow.loadingAnimation.stop();
                        adPopupWindow.dismiss();
                    }
                }
                cacheRewardVideoAd.destroy();
                AdEventReporter.report(1, adInfoEntry.getAd_type(), adInfoEntry.getAd_source_id(), 10, errorCode, 0,
                        index, channel);
            }
        });


        // VideoPopupClickListener receives adInfoEntry but neither index nor channel.
        view.setOnClickListener(new VideoPopupClickListener(popupWindow, cacheRewardVideoAd, isLoadExpress, adPopupWindow, handler, isClosedExpress, isShowExpress, adInfoEntry));


    }
}
