/*
 * Events forwarded by RewardVideoManager; load failures and show failures both arrive through
 * onRewardError with the SDK code.
 */
package com.ys.resemble.util.ad;

public interface RewardAdListener {
      void onRewardError(int code);
      void onRewardClick();
      void onRewardVerify();
      void onRewardVideoCached();
      void onRewardedAdClosed();
      void onRewardedAdShow();
      void onSkippedVideo();//跳过
      void onVideoComplete();
}
