/*
 * Shows a full-screen popup describing one recommended video, filling the cover, name and actor
 * line from a RecommandVideosEntity. The close icon clears the clipboard through ClipboardReader
 * and then dismisses. The submit button only hands the entry to the VideoSelectCallback, so the
 * popup stays open unless that callback dismisses it. The callback can be set through setCallback
 * or through the public field, and showAsDropDown resizes the height on Android 7.0+ before
 * showing.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.youlin.xslc.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.ClipboardReader;
import com.ys.resemble.widgets.image.ImageLoader;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.utils.StringUtils;

public class OnceVideoPopup extends PopupWindow {
    private ImageView closeButton;
    private TextView feedbackButton;
    /**
     * Public and also set by setCallback; while it is null, the submit button does nothing.
     */
    public VideoSelectCallback callback;
    private RoundedImageView coverImage;
    private TextView nameText;
    private TextView actorText;

    public interface VideoSelectCallback {
        void onSelect(RecommandVideosEntity entry);
    }

    public OnceVideoPopup(Context context, RecommandVideosEntity entry) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_once_video, null);

        closeButton = view.findViewById(R.id.iv_feedback_close);
        feedbackButton = view.findViewById(R.id.tv_feedback_submit);

        coverImage = view.findViewById(R.id.iv_image);
        nameText = view.findViewById(R.id.tv_name);
        actorText = view.findViewById(R.id.tv_actor);

        // The cover loads only for a non-empty value starting with "http"; otherwise the layout's
        // own image stays. The same default drawable is passed for both drawable arguments.
        if (entry != null && !StringUtils.isEmpty(entry.getVod_pic()) && entry.getVod_pic().startsWith("http")) {
            ImageLoader.loadImage(context, entry.getVod_pic(), R.drawable.ic_video_default,
                    R.drawable.ic_video_default, coverImage, false);
        }
        // Like the content text in AppNoticePopup, the name keeps the layout's text when
        // StringUtils.isEmpty returns true for it.
        if (!StringUtils.isEmpty(entry.getVod_name())) {
            nameText.setText(entry.getVod_name());
        }
        // The actor line is always filled. When StringUtils.isEmpty returns true for the actor, the
        // text falls back to "未知".
        if (StringUtils.isEmpty(entry.getVod_actor())) {
            actorText.setText("主演：未知");
        } else {
            actorText.setText("主演：" + entry.getVod_actor());
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clipboard is cleared only on close, before dismissing; the submit path
                // leaves it as it is.
                ClipboardReader.clear();

                OnceVideoPopup.this.dismiss();
            }
        });
        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // Passes the same entry given to the constructor, and no dismiss follows on
                    // this path.
                    callback.onSelect(entry);
                }
            }
        });

        setContentView(view);

        // Both sizes start as MATCH_PARENT; only showAsDropDown changes the height.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(false);
        setFocusable(false);

        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    public void setCallback(VideoSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On Android 7.0+ size the popup to the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // Example: on a display 2000 px tall with the anchor's visible bottom at 300, h = 1700
            // and the height is set to 1800.
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }

}
