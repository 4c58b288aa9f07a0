/*
 * Loads one interstitial ad through the com.qq.e ad library and shows it once it has rendered. A
 * caller builds the helper with an activity, the ad info and a scene number, then calls load(),
 * which creates the ad with adListener and requests it. After that, the library drives everything
 * through adListener. onRenderSuccess shows the ad. onVideoCached adds to a per-scene counter in
 * AdNumShowDao and sends a report. onNoAD, onRenderFail and onADClosed each call close(), which
 * destroys the ad. Each report goes through AdEventReporter with the event code as its first
 * argument.
 */
package com.ys.resemble.util.ads;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.AdEventReporter;

public class InterstitialAdHelper {

    private Activity activity;
    private AdInfoDetailEntry adInfo;
    private UnifiedInterstitialAD interstitialAD;
    /**
     * Chooses which AdNumShowDao counter onVideoCached raises: 9, 15, 16, 17 or 18 each have a
     * counter, and any other value raises none. The scene is also passed to every report.
     */
    private int scene;

    public InterstitialAdHelper(Activity activity, AdInfoDetailEntry adInfoEntry, int scene) {
        this.activity = activity;
        this.adInfo = adInfoEntry;
        this.scene = scene;
    }

    // 关闭并销毁插屏广告
    public void close() {
        // A second close() finds the field null and does nothing, so the several callbacks that
        // call close() cannot destroy the ad twice.
        if (interstitialAD != null) {
            interstitialAD.close();
            interstitialAD.destroy();
            interstitialAD = null;
        }

        if (adListener != null) {
            adListener = null;
        }
    }

    // 加载插屏广告
    public void load() {
        // 初始化插屏广告，同时设置广告状态监听器和自动播放策略
        interstitialAD = new UnifiedInterstitialAD(activity, adInfo.getSdk_ad_id(), adListener);
        // Video creatives start playing muted and always play automatically, whatever the network.
        VideoOption option =
                new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS).build();
        interstitialAD.setVideoOption(option);

        // 加载广告
        interstitialAD.loadAD();
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * load() passes it to the ad.
     */
    private UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
        @Override
        public void onADReceive() {
            Log.i("adtag", "gdt接收onADReceive");
        }

        @Override
        public void onVideoCached() {
            Log.i("adtag", "gdt接收onVideoCached");
            // Each branch reads the stored count with getNum and writes the count plus one through
            // that scene's update method, so a stored 3 becomes 4.
            if (scene == 9) {
                AdNumShowDao.getInstance().updateInterstitialHomeGDT(AdNumShowDao.getInstance().getNum(72) + 1);
            } else if (scene == 18) {
                AdNumShowDao.getInstance().updateInterstitialRankGDT(AdNumShowDao.getInstance().getNum(152) + 1);
            } else if (scene == 17) {
                AdNumShowDao.getInstance().updateInterstitialChannelGDT(AdNumShowDao.getInstance().getNum(162) + 1);
            } else if (scene == 16) {
                AdNumShowDao.getInstance().updateInterstitialMineGDT(AdNumShowDao.getInstance().getNum(172) + 1);
            } else if (scene == 15) {
                AdNumShowDao.getInstance().updateInterstitialSearchGDT(AdNumShowDao.getInstance().getNum(182) + 1);
            }
            // The report is sent for every scene, including scenes that have no counter.
            AdEventReporter.report(4, adInfo.getAd_type(), adInfo.getAd_source_id(), scene, adInfo.getAd_id(), 1, 0, 0);
        }

        @Override
        public void onNoAD(AdError adError) {
            close();
            Log.i("adtag", "gdt错误onNoAD" + adError.getErrorMsg());
            // Unlike the other reports, this one passes the library's error code where the others
            // pass adInfo.getAd_id().
            AdEventReporter.report(1, adInfo.getAd_type(), adInfo.getAd_source_id(), scene, adError.getErrorCode(), 1, 0, 0);
        }

        @Override
        public void onADOpened() {
        }

        @Override
        public void onADExposure() {
            Log.i("adtag", "gdt接收onADExposure");
            AdEventReporter.report(2, adInfo.getAd_type(), adInfo.getAd_source_id(), scene, adInfo.getAd_id(), 1, 0, 0);
        }

        @Override
        public void onADClicked() {
            AdEventReporter.report(3, adInfo.getAd_type(), adInfo.getAd_source_id(), scene, adInfo.getAd_id(), 1, 0, 0);
        }

        @Override
        public void onADLeftApplication() {

        }

        @Override
        public void onADClosed() {
            Log.i("adtag", "gdt关闭onADClosed");
            // close() clears only the ad and the listener, so adInfo can still be read for the
            // report that follows.
            close();
            AdEventReporter.report(5, adInfo.getAd_type(), adInfo.getAd_source_id(), scene, adInfo.getAd_id(), 1, 0, 0);
        }

        @Override
        public void onRenderSuccess() {
            Log.i("adtag", "gdt加载onRenderSuccess");
            //调用show展示广告
            if (interstitialAD != null) {
                interstitialAD.show();
            }
        }

        @Override
        public void onRenderFail() {
            Log.i("adtag", "gdt加载onRenderFail");
            // A render failure releases the ad without sending any report.
            close();
        }
    };


}
