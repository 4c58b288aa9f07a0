/*
 * Shows a list of episodes in a four-column grid and reports the user's pick. The constructor
 * marks exactly one VideoBean as checked: the one at selectIndex. It then copies the caller's list
 * into sortedEpisodes, which the sort toggle reverses in place. A tap maps the tapped position
 * back to an index in the caller's list before posting it. The caller's list and sortedEpisodes
 * hold the same VideoBean objects, so the check flags set here are visible through both.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.model.EpisodeSelectedEvent;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.widgets.rv.HorizontalItemFourDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Four-column episode grid with one checked episode. A tap hands an EpisodeSelectedEvent with the chosen
 * index to RxBus.getDefault().post.
 */
public class EpisodeSelectPopup extends PopupWindow {
    /**
     * Handed to the adapter as its backing list; nothing in this class adds to it.
     */
    private List<VideoBean> episodes = new ArrayList<>();
    /**
     * Same elements as the caller's episodeList, but in display order; the sort toggle reverses
     * this list and leaves the caller's list alone.
     */
    private List<VideoBean> sortedEpisodes = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView sortView;
    public TvAndComicLandAdapter adapter;

    public EpisodeSelectPopup(Context context, List<VideoBean> episodeList, int selectIndex) {
        super(context);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View contentView = layoutInflater.inflate(R.layout.pop_layout_video_detail_land_tv_set_num, null);
        recyclerView = contentView.findViewById(R.id.rv_list);
        sortView = contentView.findViewById(R.id.tv_sort);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // Spacing comes from the dp_2 dimension resource, read in pixels and cast to int.
        recyclerView.addItemDecoration(new HorizontalItemFourDecoration((int) context.getResources().getDimension(R.dimen.dp_2), context));
        // Mutates the caller's objects: afterwards only index selectIndex has check set, and if
        // selectIndex is out of range none do.
        for (int i = 0; i < episodeList.size(); i++) {
            if (selectIndex == i) {
                episodeList.get(i).setCheck(true);
            } else {
                episodeList.get(i).setCheck(false);
            }
        }
        sortedEpisodes.addAll(episodeList);
        // The adapter is built over the still-empty episodes list, while sortedEpisodes is passed
        // to it separately through setCheckedItem below.
        adapter = new TvAndComicLandAdapter(context, episodes);

        recyclerView.setAdapter(adapter);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setTouchable(true);
        setOutsideTouchable(true);
        // Outside touches are allowed and a background is set below, so a tap outside the popup
        // can dismiss it.
        setFocusable(false);

        setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));

        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.update();

        // This runs before any reversal, so selectIndex is both the display position and the
        // original index here.
        adapter.setCheckedItem(sortedEpisodes, selectIndex);
        // Brings the preselected episode into view, e.g. episode 37 of 60 instead of the first
        // row.
        recyclerView.scrollToPosition(selectIndex);

        adapter.setOnItemClickListener(new TvAndComicLandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                dismiss();
                // map the position in the (possibly reversed) list back to the original index
                int selected = 0;
                // Finds the original index by matching getCollection values, because after a
                // reversal the display position differs. For example, with 10 episodes reversed,
                // position 0 holds the bean from index 9. The loop keeps the last match, and
                // selected stays 0 if nothing matches.
                for (int i = 0; i < episodeList.size(); i++) {
                    if (sortedEpisodes.get(position).getCollection() == episodeList.get(i).getCollection()) {
                        selected = i;
                    }
                }
                adapter.setCheckedItem(sortedEpisodes, position);
                RxBus.getDefault().post(new EpisodeSelectedEvent(selected));
            }
        });

        contentView.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enabled state of sortView doubles as the current sort-direction flag; each
                // click flips it and swaps the label text.
                if (sortView.isEnabled()) {
                    sortView.setEnabled(false);
                    sortView.setText("正序");
                } else {
                    sortView.setEnabled(true);
                    sortView.setText("倒序");
                }
                // Reversing sortedEpisodes keeps each bean's check flag, so the checked episode
                // stays checked at its new position.
                Collections.reverse(sortedEpisodes);
                adapter.notifyDataSetChanged();
                // The list order changed wholesale, so the view jumps back to the top.
                recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the height becomes the screen height minus the anchor's visible bottom, plus
        // 100 px: a 1920 px screen with the anchor ending at 600 gives 1420. Older versions keep
        // MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
