/*
 * Loads one native express ad through the mediation SDK, renders it and places its view in a
 * caller-supplied FrameLayout, forwarding events to a NativeAdListener. bindAd stores the
 * container and ad info and starts loading, directly if the SDK configuration is ready or through
 * configCallback when it arrives. When the load returns, the first ad gets an express listener and
 * a dislike callback and is rendered. Only a successful render puts the view in the container and
 * calls onAdLoaded. destroy unregisters the config callback, drops the listener and releases both
 * SDK objects.
 */
package com.ys.resemble.util.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.ys.resemble.entity.AdInfoDetailEntry;

import java.util.List;

public class NativeAdLoader {
      /**
       * Public and null-checked at every use, because destroy clears it; SDK callbacks that arrive
       * later then report nothing.
       */
      public NativeAdListener listener;//广告状态监听
      private Context context;
      /**
       * Receives the rendered view; its old children are removed on each successful render.
       */
      public FrameLayout container;//广告容器
      private AdInfoDetailEntry adInfo;//广告信息entity
      /**
       * Chooses the requested image height: 190 when true, 0 when false.
       */
      private boolean largeImage;
      /**
       * First ad of the latest load, kept so onRenderSuccess can read its view and destroy can
       * release it.
       */
      private GMNativeAd nativeAd;
      private GMUnifiedNativeAd unifiedAd;

      public NativeAdLoader(Context context, boolean largeImage) {
            this.context = context;
            this.largeImage = largeImage;
      }


      /**
       * configLoad runs loadNativeAd with the stored container and ad info. destroy unregisters
       * this callback, so a waiting request never starts.
       */
      private GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                  Log.e("jdoe", "load ad 在config 回调中加载广告");
                  //上游的配置加载完成后会回调此接口，此时去请求GroMore广告
                  loadNativeAd();
            }

      };

      private void loadWhenConfigReady() {
            //如果config配置存在，直接加载广告
            if (GMMediationAdSdk.configLoadSuccess()) {
                  loadNativeAd();
            } else {
                  Log.e("jdoe", "load ad 当前config配置不存在，正在请求config配置....");
                  //如果config配置不存在，则注册config监听，等待加载成功
                  GMMediationAdSdk.registerConfigCallback(configCallback);
            }
      }

      public void setListener(NativeAdListener listener) {
            this.listener = listener;
      }

      /**
       * Call setListener first if events are wanted, because SDK callbacks may arrive once loading
       * starts here.
       */
      public void bindAd(FrameLayout container, AdInfoDetailEntry adInfo) {
            this.container = container;
            this.adInfo = adInfo;
            loadWhenConfigReady();
      }

      //加载信息流广告
      private void loadNativeAd() {
            // A new unified ad is created on every load from adInfo's SDK ad id, so adInfo must
            // already be set.
            unifiedAd = new GMUnifiedNativeAd(context, adInfo.getSdk_ad_id());
            // Logo placement for the GDT option: 40 by 13 dp in the top right corner of the ad.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DpUtils.dp2px(context, 40),
                    DpUtils.dp2px(context, 13), Gravity.RIGHT | Gravity.TOP);
            GMAdSlotGDTOption.Builder builder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(layoutParams);

            // The width is the screen width and the height is 190 for large images or 0 otherwise;
            // one ad is requested.
            GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                    .setGMAdSlotGDTOption(builder.build())
                    .setImageAdSize(DpUtils.getScreenWidth(context), largeImage ? 190 : 0)
                    .setAdCount(1)
                    .build();
            new AdSlot.Builder().setAdCount(1);
            unifiedAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
                  @Override
                  public void onAdLoaded(List<GMNativeAd> ads) {
                        // A null or empty result is only logged; the listener hears neither
                        // success nor error in that case.
                        if (ads == null || ads.isEmpty()) {
                              Log.i("jdoe", "on FeedAdLoaded: ad is null!");
                              return;
                        }
                        nativeAd = ads.get(0);
                        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
                              @Override
                              public void onAdClick() {
                                    Log.i("jdoe", "onAdClick");
                                    if (listener != null) {
                                          listener.onADClick();
                                    }
                              }

                              @Override
                              public void onAdShow() {
                                    Log.i("jdoe", "onAdShow");
                                    if (listener != null) {
                                          listener.onAdShow();
                                    }
                              }

                              @Override
                              public void onRenderFail(View view, String message, int i) {
                                    Log.i("jdoe", "load feed ad error : " + i + ", " + message);
                                    if (listener != null) {
                                          listener.onAdError(i);
                                    }
                              }

                              @Override
                              public void onRenderSuccess(float width, float height) {
                                    // The view is detached from any previous parent before it is
                                    // added, because a view with a parent cannot be added to
                                    // another one. The container is cleared first so it holds only
                                    // this ad.
                                    View adView = nativeAd.getExpressView();
                                    if (adView != null) {
                                          DpUtils.removeFromParent(adView);
                                          container.removeAllViews();
                                          container.addView(adView);
                                    }
                                    // onAdLoaded fires after the render succeeds, not when the ad
                                    // list arrives.
                                    if (listener != null) {
                                          listener.onAdLoaded();
                                    }
                              }
                        });
                        // render is called after the express listener is set, so the render result
                        // reaches it.
                        nativeAd.render();

                        // context is cast to Activity here, so the loader must be constructed with
                        // an Activity.
                        nativeAd.setDislikeCallback((Activity) context, new GMDislikeCallback() {
                              @Override
                              public void onShow() {
                              }

                              @Override
                              public void onSelected(int i, @Nullable String s) {
                                    // Choosing a dislike reason reports onADClose; this code does
                                    // not remove the view from the container.
                                    if (listener != null) {
                                          listener.onADClose();
                                    }
                              }

                              @Override
                              public void onCancel() {
                              }

                              @Override
                              public void onRefuse() {

                              }
                        });
                  }

                  @Override
                  public void onAdLoadedFail(AdError adError) {
                        // A load failure passes the SDK error code to onAdError, the same method
                        // that render failures use.
                        if (listener != null) {
                              listener.onAdError(adError.code);
                        }
                        Log.i("jdoe", "load feed ad error : " + adError.code + ", " + adError.message);
                  }
            });
      }

      /**
       * Unregisters first so a pending config callback cannot start a load afterwards. nativeAd
       * and unifiedAd are destroyed but keep their references.
       */
      public void destroy() {
            //取消配置回调
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            if (listener != null) {
                  listener = null;
            }
            if (nativeAd != null) {
                  nativeAd.destroy();
            }
            if (unifiedAd != null) {
                  unifiedAd.destroy();
            }

      }
}
