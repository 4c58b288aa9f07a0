/*
 * Shows a full-screen, focusable prompt: confirm starts a rewarded-video ad and cancel dismisses
 * the popup. showRewardAd reads the first entry configured for ad position 12 in
 * AppApplication.adConfig and picks one of four RewardVideoAdFlow methods by its ad_source_id. It
 * hands that method this popup, its loading layout and frame animation, the activity and a
 * Handler. Confirm does not dismiss the popup itself; it passes the popup along to those methods.
 * showAsDropDown resizes the height on Android 7.0+ before showing.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.youlin.xslc.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.RewardVideoAdFlow;
import com.ys.resemble.util.ScoreFormatter;
import com.ys.resemble.util.ads.RewardVideoHelper;

import me.goldze.mvvmhabit.base.BaseApplication;

public class VideoFreeLoadingPopup extends PopupWindow {

    private Context context;
    private TextView cancelButton, confirmButton;

    private ImageView loadingImage;
    private LinearLayout loadingLayout;
    /**
     * Taken from the loading image's background. The cast in the constructor throws
     * ClassCastException if the layout gives that view any other kind of background.
     */
    public AnimationDrawable loadingAnimation;

    private Activity activity;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the popup, and
     * throws if that thread has none.
     */
    private Handler handler = new Handler();

    public VideoFreeLoadingPopup(Context context, Activity activity) {
        super(context);

        this.context = context;
        this.activity = activity;

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_video_free_second, null);
        cancelButton = view.findViewById(R.id.tv_cancel);
        confirmButton = view.findViewById(R.id.tv_sure);

        loadingImage = view.findViewById(R.id.loadingImageView);
        loadingLayout = view.findViewById(R.id.ll_loading);

        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoFreeLoadingPopup.this.dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each confirm click calls showRewardAd again and builds a new request.
                showRewardAd();
            }
        });

        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(false);
        setFocusable(true);

        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    public void showRewardAd() {
        // A null or empty list makes the click do nothing. Only the first entry is used, even when
        // more are configured.
        if (AppApplication.adConfig.getAd_position_12() != null && AppApplication.adConfig.getAd_position_12().size() > 0) {
            AdInfoDetailEntry entry = AppApplication.adConfig.getAd_position_12().get(0);
            // Only source ids 1, 2, 4 and 5 are handled; any other id leaves the click without
            // effect.
            if (entry.getAd_source_id() == 1) {
                RewardVideoAdFlow.showGmRewardAdWithLoading(VideoFreeLoadingPopup.this, loadingLayout, loadingAnimation, entry, activity, handler, 12);
            } else if (entry.getAd_source_id() == 2) {
                // sdk_ad_id is passed as its decimal String form.
                RewardVideoHelper rewardVideoHelper = new RewardVideoHelper(context, entry.getSdk_ad_id() + "");
                RewardVideoAdFlow.showBaseRewardAdWithLoading(VideoFreeLoadingPopup.this, loadingLayout, loadingAnimation, rewardVideoHelper, entry, activity, handler, 12);
            } else if (entry.getAd_source_id() == 4) {
                MQRewardProperty property = new MQRewardProperty();
                // The reward loader gets the current user's id, read through ScoreFormatter from
                // the application instance.
                String userId = ScoreFormatter.getUserId(BaseApplication.getInstance());
                property.setUserID(userId);

                MQRewardVideoLoader rewardVideoAD = new MQRewardVideoLoader(activity, entry.getSdk_ad_id() + "", property);
                // Every branch passes 12, the same position whose list was read above.
                RewardVideoAdFlow.showMqRewardAdWithLoading(VideoFreeLoadingPopup.this, loadingLayout, loadingAnimation, rewardVideoAD, entry, activity, handler, 12);
            } else if (entry.getAd_source_id() == 5) {
                RewardVideoAdFlow.showCacheRewardAdWithLoading(VideoFreeLoadingPopup.this, loadingLayout, loadingAnimation, entry, activity, handler, 12);
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On Android 7.0+ size the popup to the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // Example: on a display 2000 px tall with the anchor's visible bottom at 300, h = 1700
            // and the height becomes 1800.
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }

}
