/*
 * Events reported by NativeAdLoader: load after render, error codes, click, dismissal and
 * impression.
 */
package com.ys.resemble.util.ad;

public interface NativeAdListener {
      void onAdLoaded();

      void onAdError(int code);

      void onADClick();

      void onADClose();

      void onAdShow();
}
