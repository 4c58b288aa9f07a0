/*
 * A full-screen sheet showing a video's name, director, actors, release year and blurb. The fields
 * are filled only when an entity with a non-empty name is given; otherwise the layout's own texts
 * remain. Director, actors and year each fall back to an unknown label when empty. Tapping the top
 * area dismisses the sheet. The stored context is used later to size it below its anchor.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.youlin.xslc.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.ScoreFormatter;

import me.goldze.mvvmhabit.utils.StringUtils;

public class VideoDetailPopup extends PopupWindow {
    /**
     * Kept so showAsDropDown can pass it to ScoreFormatter.getSystemBarHeight.
     */
    private Context context;
    private TextView nameView;
    private TextView directorView;
    private TextView actorView;
    private TextView timeView;
    private TextView blurbView;

    /**
     * The parent activity argument is not used by this constructor.
     */
    public VideoDetailPopup(Activity parent, Context context, RecommandVideosEntity videoBean) {
        super(context);

        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View contentView = layoutInflater.inflate(R.layout.pop_layout_video_detail, null);
        nameView = contentView.findViewById(R.id.tv_name);
        directorView = contentView.findViewById(R.id.tv_director);
        actorView = contentView.findViewById(R.id.tv_actor);
        timeView = contentView.findViewById(R.id.tv_time);
        blurbView = contentView.findViewById(R.id.tv_content);

        if (videoBean != null && !StringUtils.isEmpty(videoBean.getVod_name())) {
            nameView.setText(videoBean.getVod_name());
            if (!StringUtils.isEmpty(videoBean.getVod_director())) {
                directorView.setText("导演：" + videoBean.getVod_director());
            } else {
                directorView.setText("导演：未知");
            }
            if (!StringUtils.isEmpty(videoBean.getVod_actor())) {
                actorView.setText("主演：" + videoBean.getVod_actor());
            } else {
                actorView.setText("主演：未知");
            }
            if (!StringUtils.isEmpty(videoBean.getVod_year())) {
                timeView.setText("上映时间：" + videoBean.getVod_year());
            } else {
                timeView.setText("上映时间：未知");
            }
            // The blurb is set as given, with no empty-value fallback like the other fields.
            blurbView.setText(videoBean.getVod_blurb());
        }

        contentView.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);

        // Enter and exit use the pop_shop_anim style.
        setAnimationStyle(R.style.pop_shop_anim);

        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height is the screen height minus the anchor's visible bottom, plus the value
            // ScoreFormatter.getSystemBarHeight returns, so the sheet reaches past the usable
            // screen by that amount.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + ScoreFormatter.getSystemBarHeight(context);
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
