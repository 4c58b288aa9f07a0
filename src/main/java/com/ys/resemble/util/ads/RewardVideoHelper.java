/*
 * Wraps a RewardVideoAD from the com.qq.e ad library. The constructor creates the ad with the
 * given id and adListener, and this class never calls load or show, so callers drive the ad
 * through the public rewardVideoAD field. adListener forwards each event to the AdEventListener
 * given to setListener and skips the call while none is set. onADLoad only writes to the log.
 * destroy() drops the references held here.
 */
package com.ys.resemble.util.ads;

import android.content.Context;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * 激励视频助手
 */

public class RewardVideoHelper {
    public RewardVideoAD rewardVideoAD;
    public AdEventListener listener;

    public RewardVideoHelper(Context context,String id){
        Log.i("adtag","id为："+id);
        // Field initializers run before the constructor body, so adListener is already set when it
        // is passed in here even though it is declared further down.
        rewardVideoAD = new RewardVideoAD(context,id,adListener);
    }

    /**
     * Only the fields are nulled and no ad library method is called. The ad can still call the
     * listener instance it was given, but that listener forwards nothing once listener is null.
     */
    public void destroy(){
        if (rewardVideoAD != null){
            rewardVideoAD = null;
        }
        if (adListener != null){
            adListener = null;
        }
        if (listener != null){
            listener = null;
        }
    }

    public RewardVideoADListener adListener = new RewardVideoADListener() {
        @Override
        public void onADLoad() {
            Log.i("adtag","onADLoad");
        }

        @Override
        public void onVideoCached() {
            Log.i("adtag","onVideoCached");
            if (listener != null){
                listener.onVideoCached();
            }
        }

        @Override
        public void onADShow() {
            Log.i("adtag","onADShow");
            if (listener != null){
                listener.onAdShow();
            }
        }

        @Override
        public void onADExpose() {
            Log.i("adtag","onADExpose");
            if (listener != null){
                listener.onADExpose();
            }
        }

        @Override
        public void onReward(Map<String, Object> map) {
            if (listener != null){
                listener.onReward();
            }
        }

        @Override
        public void onADClick() {
            if (listener != null){
                listener.onADClick();
            }
        }

        @Override
        public void onVideoComplete() {
            if (listener != null){
                listener.onVideoComplete();
            }
        }

        @Override
        public void onADClose() {
            if (listener != null){
                listener.onADClose();
            }
        }

        @Override
        public void onError(AdError adError) {
            Log.i("adtag","onError");
            if (listener != null){
                listener.onError(adError);
            }
        }
    };

    public void setListener(AdEventListener listener){
        this.listener = listener;
    }
}
