/*
 * Builds its two children in code rather than from a layout file: a VideoPlayerView, added first,
 * and a white title TextView laid over it at the bottom. playerView is public and final, so the
 * page's owner drives playback directly, and the title is found by its id.
 */
package com.ys.resemble.player.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.youlin.xslc.R;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

/**
 * One short video's page: the player filling it and the title (R.id.tv_title) at its bottom.
 */
public class ShortTikTokView extends FrameLayout {

    public final VideoPlayerView playerView;

    public ShortTikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new VideoPlayerView(context);
        // Added first, so the title drawn after it stays on top.
        addView(playerView);
        TextView titleView = new TextView(context);
        titleView.setId(R.id.tv_title);
        titleView.setTextColor(Color.WHITE);
        // Padding is in pixels, not dp: 40 on the left, top and right, and 80 at the bottom.
        titleView.setPadding(40, 40, 40, 80);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
