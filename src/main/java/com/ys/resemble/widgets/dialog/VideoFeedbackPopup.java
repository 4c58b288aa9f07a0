/*
 * Collects a feedback report for a video: one tag from a grid plus free text. Tag titles come from
 * a comma-separated preference string, each becoming one VodFeedbackEntry. The text box is
 * pre-filled with the video's name, and with the episode progress unless type_pid is 1. Submit
 * takes the checked tag and the trimmed text and passes them to the listener if one is set.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VodFeedbackEntry;
import com.ys.resemble.util.AppPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VideoFeedbackPopup extends PopupWindow {
    /**
     * Built once in the constructor and shared with the tag adapter, which updates the check flags
     * on these entries.
     */
    private List<VodFeedbackEntry> feedbackEntries = new ArrayList<>();
    /**
     * A field, not a local, so once a tag has been found it stays set for later submit clicks.
     */
    private String selectedTag = "";
    private String inputText = "";

    private EditText inputEditText;
    private TextView submitView;
    private TextView titleView;
    private RecyclerView recyclerView;
    private FeedbackSubmitListener submitListener;
    private FeedbackTagAdapter tagAdapter;

    public VideoFeedbackPopup(Context context, RecommandVideosEntity videoBean, String episodeProgress) {
        super(context);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View contentView = layoutInflater.inflate(R.layout.pop_layout_video_detail_land_feedback, null);
        inputEditText = contentView.findViewById(R.id.et_input);
        submitView = contentView.findViewById(R.id.tv_feedback_submit);
        // The title view's id comes from the com.kc.openset resource class rather than the app's
        // own R.
        titleView = contentView.findViewById(com.kc.openset.R.id.tv_title);
        recyclerView = contentView.findViewById(R.id.rv_list);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // feedback tags are stored as a comma separated list
        if (!StringUtils.isEmpty(AppPrefs.getVodFeedbackTags())) {
            // Each comma-separated piece becomes a tag as is, without trimming. "a,b" gives two
            // tags, and an empty piece between commas gives an empty-titled tag, though trailing
            // empties are dropped by split.
            List<String> strs = Arrays.asList(AppPrefs.getVodFeedbackTags().split(","));
            for (int i = 0; i < strs.size(); i++) {
                VodFeedbackEntry feedbackEntry = new VodFeedbackEntry();
                feedbackEntry.setTitle(strs.get(i));
                feedbackEntries.add(feedbackEntry);
            }

        }

        if (videoBean != null) {
            // For type_pid 1 only the name and a space are pre-filled; any other type also gets
            // episodeProgress, e.g. "Name 12/40 ".
            if (videoBean.getType_pid() == 1) {
                inputEditText.setText(videoBean.getVod_name() + " ");
            } else {
                inputEditText.setText(videoBean.getVod_name() + " " + episodeProgress + " ");
            }
            // Places the cursor at the end so the user types after the pre-filled prefix.
            inputEditText.setSelection(inputEditText.length());
        }

        tagAdapter = new FeedbackTagAdapter(context, feedbackEntries);
        recyclerView.setAdapter(tagAdapter);

        tagAdapter.setOnItemClickListener(new FeedbackTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int positon) {
                // After any tag tap the submit button switches to white text and the selector
                // background; nothing here switches it back.
                tagAdapter.setCheckedItem(feedbackEntries, positon);
                submitView.setTextColor(context.getResources().getColor(com.moqi.sdk.R.color.white));
                submitView.setBackground(context.getResources().getDrawable(R.drawable.bg_video_detail_land_feedback_submit_selector));
            }
        });

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (feedbackEntries.size() > 0) {
                    // If several entries were checked, the last checked one in list order wins.
                    for (VodFeedbackEntry feedbackEntry : feedbackEntries) {
                        if (feedbackEntry.isCheck()) {
                            selectedTag = feedbackEntry.getTitle();
                        }
                    }
                }
                // Without a tag the listener is not called and the prompt string is passed to
                // ToastUtils.showShort instead.
                if (StringUtils.isEmpty(selectedTag)) {
                    ToastUtils.showShort("请选择标签");
                } else {
                    // Trimmed, so the trailing space from the pre-fill is not sent.
                    inputText = inputEditText.getText().toString().trim();
                    if (submitListener != null) {
                        submitListener.onSubmit(selectedTag, inputText);
                    }
                }
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);

        setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));

        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.update();
    }

    public void setSubmitListener(FeedbackSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the height is the screen height minus the anchor's visible bottom, plus 100
        // px, as in EpisodeSelectPopup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public interface FeedbackSubmitListener {
        void onSubmit(String tag, String text);
    }
}
