/*
 * Requests a rewarded video ad through the mediation SDK for a given code id and passes SDK events
 * on to a RewardAdListener. loadAd starts the request immediately if the SDK configuration is
 * loaded, and otherwise registers configCallback to start it later. Load results arrive through an
 * anonymous load callback. The public rewardAdListener field forwards playback events: show,
 * click, reward, skip, completion and close. destroy unregisters the config callback, clears both
 * listeners and releases the ad.
 */
package com.ys.resemble.util.ad;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.ys.resemble.util.AppPrefs;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoManager {
      private static final String TAG = "jdoe";
      private String codeId;
      /**
       * Public; each load replaces it with a new instance.
       */
      public GMRewardAd rewardAd;//广告
      private Activity activity;
      /**
       * Null-checked before every forward, because destroy clears it.
       */
      public RewardAdListener listener;

      public RewardVideoManager(Activity activity, String codeId) {
            this.activity = activity;
            this.codeId = codeId;
      }

      private GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                  //上游的配置加载完成后会回调此接口，此时去请求GroMore广告
                  loadRewardVideo();
            }
      };

      private void loadRewardVideo() {
            Log.i(TAG, "代码位：" + codeId);
            rewardAd = new GMRewardAd(activity, codeId);

            //1：竖屏，2：横屏
            int orientation = 1;
            // Orientation is 2 if the activity's current configuration is landscape and 1
            // otherwise; for example, a phone held sideways requests 2.
            Configuration configuration = activity.getResources().getConfiguration();
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                  orientation = 2;
            }

            // The custom data carries one entry under "pangle" and one under "gdt".
            Map map = new HashMap();
            map.put("pangle", "pangle media_extra");
            map.put("gdt", "gdt custom data");
            // The stored user id is converted to a string for the slot, and playback starts muted
            // even though a volume of 0.3 is set.
            GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                    .setMuted(true)//视频广告是否静音
                    .setVolume(0.3f)//设置广告播放器的音量值
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setCustomData(map)
                    .setUserID(AppPrefs.getUserId() + "")//用户id
                    .setUseSurfaceView(true)  //true：SurfaceView，false：TextureView
                    .setOrientation(orientation)
                    .build();

            rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
                  @Override
                  public void onRewardVideoAdLoad() {
                        Log.i(TAG, "onRewardVideoAdLoad");
                        if (listener != null) {
                              listener.onRewardVideoCached();
                        }
                  }

                  @Override
                  public void onRewardVideoCached() {
                        Log.i(TAG, "onRewardVideoCached....缓存成功");
                  }

                  @Override
                  public void onRewardVideoLoadFail(AdError adError) {
                        // Load failures go to onRewardError, the same method that show failures
                        // use.
                        if (listener != null) {
                              listener.onRewardError(adError.code);
                        }
                        Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                  }
            });
      }

      /**
       * Call setListener before this so load results are not dropped. Without a loaded
       * configuration, the request waits for configLoad.
       */
      public void loadAd() {
            if (GMMediationAdSdk.configLoadSuccess()) {
                  loadRewardVideo();
            } else {
                  //设置config以及config加载完成的监听
                  GMMediationAdSdk.registerConfigCallback(configCallback);
            }
      }

      /**
       * Unregisters the config callback so a waiting request never starts, and nulls
       * rewardAdListener and listener so later events are not forwarded. It destroys the ad but
       * keeps the reference.
       */
      public void destroy() {
            //取消注册配置回调
            GMMediationAdSdk.unregisterConfigCallback(configCallback);

            if (rewardAdListener != null) {
                  rewardAdListener = null;
            }
            if (listener != null) {
                  listener = null;
            }
            if (rewardAd != null) {
                  rewardAd.destroy();
            }
      }

      public void setListener(RewardAdListener listener) {
            this.listener = listener;
      }
      /**
       * Each method forwards to listener when one is set and logs the event. onRewardVerify
       * forwards without the RewardItem, and onVideoError only logs.
       */
      public GMRewardedAdListener rewardAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                  if (listener != null) {
                        listener.onRewardClick();
                  }
                  Log.d(TAG, "onRewardClick");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                  if (listener != null) {
                        listener.onRewardVerify();
                  }
                  Log.d("jdooe", "onRewardVerify");
            }

            @Override
            public void onRewardedAdClosed() {
                  if (listener != null) {
                        listener.onRewardedAdClosed();
                  }
                  Log.d(TAG, "onRewardedAdClosed");
            }

            @Override
            public void onRewardedAdShow() {
                  Log.d(TAG, "onRewardedAdShow");
                  if (listener != null) {
                        listener.onRewardedAdShow();
                  }
            }

            @Override
            public void onRewardedAdShowFail(AdError rewardedAdError) {
                  // Show failures reuse onRewardError with the SDK error code, so the method alone
                  // does not tell them apart from load failures.
                  if (listener != null) {
                        listener.onRewardError(rewardedAdError.code);
                  }
                  Log.d(TAG, "onRewardedAdShowFail, errCode: " + rewardedAdError.code + ", errMsg: " + rewardedAdError.message);
            }

            @Override
            public void onSkippedVideo() {
                  if (listener != null) {
                        listener.onSkippedVideo();
                  }
            }

            @Override
            public void onVideoComplete() {
                  Log.d(TAG, "onVideoComplete");
                  if (listener != null) {
                        listener.onVideoComplete();
                  }
            }

            @Override
            public void onVideoError() {
                  Log.d(TAG, "onVideoError");
            }

      };

}
