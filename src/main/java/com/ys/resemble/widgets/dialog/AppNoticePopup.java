/*
 * Shows a full-screen notice popup built from an AdInfoDetailEntry, which supplies the body text
 * and the button label. The submit button routes by the entry's jump type, either to a URL or to
 * one of three screens. The entry's is_allow_close flag decides two things: whether the close icon
 * shows, and whether submit dismisses the popup. After every submit the public callback, if set,
 * receives onActionClick(true). There is no setter, so callers assign callback directly, and
 * showAsDropDown resizes the height on Android 7.0+ before showing.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.youlin.xslc.R;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.channelcontent.SpecialDetailNewActivity;
import com.ys.resemble.ui.homecontent.more.VideoMoreListActivity;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.util.JumpHelper;

import me.goldze.mvvmhabit.utils.StringUtils;

public class AppNoticePopup extends PopupWindow {

    private Context context;
    private TextView submitButton;
    private ImageView closeButton;
    private TextView contentText;
    /**
     * Assigned directly by callers; while it is null, submit only navigates and possibly
     * dismisses.
     */
    public NoticeCallback callback;

    public interface NoticeCallback {
        void onActionClick(boolean isSuccess);
    }

    public AppNoticePopup(Context context, AdInfoDetailEntry entry) {
        super(context);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_app_notice, null);

        closeButton = view.findViewById(R.id.iv_feedback_close);
        submitButton = view.findViewById(R.id.tv_submit);

        contentText = view.findViewById(R.id.tv_content);
        // Content is set only when StringUtils.isEmpty returns false for it; otherwise the layout's
        // own text stays.
        if (!StringUtils.isEmpty(entry.getContent())) {
            contentText.setText(entry.getContent());
        }
        submitButton.setText(entry.getBtn_content());

        // Only the value 1 shows the close icon. Any other value hides it, and then neither button
        // dismisses the popup, because submit checks the same flag before dismissing.
        if (entry.getIs_allow_close() == 1) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNoticePopup.this.dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 3 needs a URL. If StringUtils.isEmpty returns true for the URL, type 3 matches
                // no branch, the same as an unknown type, so nothing opens.
                if (entry.getJump_type() == 3 && !StringUtils.isEmpty(entry.getJump_url())) {
                    JumpHelper.openUrl(context, entry.getJump_url());
                } else if (entry.getJump_type() == 1) {
                    Intent intent = new Intent(context, VideoPlayDetailActivity.class);
                    intent.putExtra("id", Integer.parseInt(entry.getJump_url()));
                    context.startActivity(intent);
                } else if (entry.getJump_type() == 4) {
                    Intent intent = new Intent(context, VideoMoreListActivity.class);
                    // This branch sends the entry's title along with the module id parsed from
                    // jump_url.
                    intent.putExtra("videoTitle", entry.getTitle());
                    intent.putExtra("videoModuleId", Integer.parseInt(entry.getJump_url()));
                    context.startActivity(intent);
                } else if (entry.getJump_type() == 7) {
                    Intent intent = new Intent(context, SpecialDetailNewActivity.class);
                    intent.putExtra("id", Integer.parseInt(entry.getJump_url()));
                    context.startActivity(intent);
                }
                // Dismissing comes after startActivity, so the target screen has already been
                // requested when the popup closes.
                if (entry.getIs_allow_close() == 1) {
                    AppNoticePopup.this.dismiss();
                }
                if (callback != null) {
                    // Always reports true, whichever branch ran, including when no jump type
                    // matched and nothing opened.
                    callback.onActionClick(true);
                }
            }
        });

        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        // Outside touches do not dismiss the popup, and because it is not focusable it does not
        // take key focus.
        setOutsideTouchable(false);
        setFocusable(false);

        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On Android 7.0+ size the popup to the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: on a display 2000 px tall with the anchor's visible bottom at 300, h = 1700
            // and the popup height becomes 1800.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }
}
