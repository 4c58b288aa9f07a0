/*
 * Receives the events that NativeExpressAdHelper forwards; onFailure gets the library's error
 * code.
 */
package com.ys.resemble.util.ads;

/**
 * 信息流广告回调
 */
public interface NativeAdCallback {
    void onAdShow();

    void onADClick();

    void onSuccess();

    void onADClose();

    void onFailure(int code);
}
