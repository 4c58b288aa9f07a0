/*
 * A small popup attached to a comment that offers a single action. The label reads delete when the
 * comment's user id equals the stored user id, otherwise report. Tapping the label calls the
 * listener with the same item and an action code chosen from the label text. If no listener has
 * been set, taps do nothing.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.youlin.xslc.R;
import com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel;
import com.ys.resemble.util.AppPrefs;

public class VideoCommentPopup extends PopupWindow {

    /**
     * Public and settable through setListener; it may be null, which the click handler checks.
     */
    public CommentActionListener listener;

    public VideoCommentPopup(Context context, CommentItemViewModel item) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View contentView = layoutInflater.inflate(R.layout.pop_layout_video_comment, null);
        TextView actionText = contentView.findViewById(R.id.tv_content);
        // Compared with ==, so the match depends on the two ids being equal primitive values.
        if (item.entry.getUser_id() == AppPrefs.getUserId()) {
            actionText.setText("删除");
        } else {
            actionText.setText("举报");
        }
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // action 1 deletes the own comment, action 2 reports someone else's
                if (actionText.getText().equals("删除")) {
                    if (listener != null) {
                        listener.onCommentAction(item, 1);
                    }
                } else {
                    if (listener != null) {
                        listener.onCommentAction(item, 2);
                    }
                }
            }
        });
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setOutsideTouchable(true);
        // Focusable and outside-touchable with a background set, so the popup takes focus and a
        // tap outside dismisses it.
        setFocusable(true);

        setBackgroundDrawable(context.getResources().getDrawable(com.moqi.sdk.R.color.white));
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the height is set to the distance from the anchor's visible bottom to the
        // screen bottom, e.g. 1920 − 800 = 1120 px; unlike the other popups here, nothing is
        // added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public interface CommentActionListener {
        void onCommentAction(CommentItemViewModel item, int action);
    }
}
