/*
 * Loads a full-screen interstitial ad through the mediation SDK and shows it as soon as it is
 * cached, reporting each stage to AdEventReporter. loadAd stores the ad info, then starts the
 * request at once if the SDK configuration is already loaded, or registers configCallback so the
 * request starts when the configuration arrives. When the ad is cached, the load callback attaches
 * adListener and calls showAd. adListener counts impressions per scene and reports show, click and
 * close. destroy runs on load failure, show failure and close. Every callback reads adInfo, so
 * loadAd must be the entry point.
 */
package com.ys.resemble.util.ad;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.AdEventReporter;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdManager {

      /**
       * Used to build the ad and passed to showAd as the host it draws into.
       */
      private Activity activity;
      private AdInfoDetailEntry adInfo;
      /**
       * Passed to every report, and used in adListener to choose which show counter to increase.
       */
      private int scene;

      public InterstitialAdManager(Activity activity, int scene) {
            this.activity = activity;
            this.scene = scene;
      }

      /**
       * Registered only when the configuration is not yet loaded. destroy unregisters it, so a
       * pending request is dropped if the manager is destroyed first.
       */
      private GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                  Log.e("jdoe", "load ad 在config 回调中加载广告");
                  //上游的配置加载完成后会回调此接口，此时去请求GroMore广告
                  loadInterstitial();
            }
      };
      /**
       * On a load failure the ad is destroyed and event 1 is reported. adError.code goes in the
       * position that successful reports fill with the ad id, and 0 goes in the position after it.
       */
      private GMInterstitialFullAdLoadCallback loadCallback = new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                  Log.e("jdoe", "load interaction ad success ! ");
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                  Log.e("jdoe", "load interaction error " + adError.toString());
                  destroy();
                  AdEventReporter.report(1, adInfo.getAd_type(), adInfo.getAd_source_id(),
                          scene, adError.code, 0, 0, 0);
            }

            @Override
            public void onInterstitialFullCached() {
                  //缓存成功后展示插屏
                  interstitialAd.setAdInterstitialFullListener(adListener);
                  interstitialAd.showAd(activity);
                  // Cache success is reported as event 4 right after showAd, before the show
                  // callback reports event 2.
                  AdEventReporter.report(4, adInfo.getAd_type(), adInfo.getAd_source_id(),
                          scene, adInfo.getAd_id(), 1, 0, 0);
            }
      };
      private GMInterstitialFullAd interstitialAd;
      private GMInterstitialFullAdListener adListener = new GMInterstitialFullAdListener() {

            // Only scenes 9, 18, 17, 16 and 15 have a counter. Each reads its own key through
            // getNum and writes that value plus one; for example, scene 9 with a stored 2 writes
            // 3. Any other scene only sends the report.
            @Override
            public void onInterstitialFullShow() {
                  //按场景累计穿山甲插屏展示次数
                  if (scene == 9) {
                        AdNumShowDao.getInstance().updateInterstitialHomeCSJ(
                                AdNumShowDao.getInstance().getNum(71) + 1);
                  } else if (scene == 18) {
                        AdNumShowDao.getInstance().updateInterstitialRankCSJ(
                                AdNumShowDao.getInstance().getNum(151) + 1);
                  } else if (scene == 17) {
                        AdNumShowDao.getInstance().updateInterstitialChannelCSJ(
                                AdNumShowDao.getInstance().getNum(161) + 1);
                  } else if (scene == 16) {
                        AdNumShowDao.getInstance().updateInterstitialMineCSJ(
                                AdNumShowDao.getInstance().getNum(171) + 1);
                  } else if (scene == 15) {
                        AdNumShowDao.getInstance().updateInterstitialSearchCSJ(
                                AdNumShowDao.getInstance().getNum(181) + 1);
                  }
                  AdEventReporter.report(2, adInfo.getAd_type(), adInfo.getAd_source_id(),
                          scene, adInfo.getAd_id(), 1, 0, 0);
                  Log.e("jdoe", "onInterstitialFullShow ");

            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                  // A show failure is handled like a load failure: the ad is destroyed and event 1
                  // is sent with the SDK error code.
                  Log.e("jdoe", "onInterstitialFullShowFail " + adError.toString());
                  destroy();
                  AdEventReporter.report(1, adInfo.getAd_type(), adInfo.getAd_source_id(),
                          scene, adError.code, 0, 0, 0);
            }

            @Override
            public void onInterstitialFullClick() {
                  AdEventReporter.report(3, adInfo.getAd_type(), adInfo.getAd_source_id(),
                          scene, adInfo.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onInterstitialFullClosed() {
                  Log.e("jdoe", "onInterstitialFullClosed ");
                  // Closing destroys the ad and unregisters the config callback before reporting
                  // event 5. adInfo stays set, so the report still has its values.
                  destroy();

                  AdEventReporter.report(5, adInfo.getAd_type(), adInfo.getAd_source_id(),
                          scene, adInfo.getAd_id(), 1, 0, 0);
            }

            // The remaining callbacks are empty; only show, show failure, click and close are
            // acted on.
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
      };

      /**
       * Builds a new ad for adInfo's SDK ad id on every call, with a 600 by 600 image size, half
       * volume, orientation 1 and one custom data entry under the "gdt" key. The result arrives
       * through loadCallback.
       */
      private void loadInterstitial() {
            interstitialAd = new GMInterstitialFullAd(activity, adInfo.getSdk_ad_id());
            Map<String, String> map = new HashMap<>();
            map.put("gdt", "gdt custom data");

            GMAdSlotInterstitialFull adslot = new GMAdSlotInterstitialFull.Builder()
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setImageAdSize(600, 600)
                    .setVolume(0.5f)
                    .setCustomData(map)
                    .setOrientation(1)//竖屏
                    .build();

            interstitialAd.loadAd(adslot, loadCallback);
      }


      /**
       * Releases the SDK ad and clears the reference so a repeat call skips it, clears
       * loadCallback, and unregisters configCallback. It is called from the failure and close
       * paths as well as by callers.
       */
      public void destroy() {
            if (loadCallback != null) {
                  loadCallback = null;
            }
            if (interstitialAd != null) {
                  interstitialAd.destroy();
                  interstitialAd = null;
            }
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
      }


      /**
       * If the mediation configuration is loaded, the request starts now; otherwise configCallback
       * defers it to configLoad.
       */
      public void loadAdWhenReady() {
            //如果config配置存在，直接加载广告
            if (GMMediationAdSdk.configLoadSuccess()) {
                  Log.e("jdoe", "load ad 当前config配置存在，直接加载广告");

                  loadInterstitial();
            } else {
                  Log.e("jdoe", "load ad 当前config配置不存在，正在请求config配置....");
                  //设置config以及config加载完成的监听
                  GMMediationAdSdk.registerConfigCallback(configCallback);
            }
      }

      /**
       * Entry point: adInfo must be set here before any request, because loading and every report
       * read it.
       */
      public void loadAd(AdInfoDetailEntry adInfo) {
            this.adInfo = adInfo;
            loadAdWhenReady();
      }
}
