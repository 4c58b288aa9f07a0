/*
 * Shows an episode picker filling the screen as a six-column grid, with the episode at position
 * marked as checked and a button that flips the order. The constructor sets the check flags on the
 * caller's list, copies it into videos, and then hands videos to the adapter through
 * selectPosition. A tap dismisses the popup and maps the tapped row back to its index in the
 * caller's list by comparing getCollection. It then posts that index as an EpisodeSelectedEvent on
 * RxBus. showAsDropDown resizes the window before it is shown.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.model.EpisodeSelectedEvent;
import com.ys.resemble.entity.VideoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

public class TvAndComicSetNumPopup extends PopupWindow {
    private RecyclerView recyclerView;
    /**
     * Empty list the adapter is built with; the adapter is later given videos through
     * selectPosition.
     */
    private List<VideoBean> adapterVideos = new ArrayList<>();
    public TvAndComicAdapter adapter;
    /**
     * Shallow copy of the caller's list that holds the same VideoBean objects, so a check flag set
     * through either list shows in both. The sort button reverses only this list, never the
     * caller's.
     */
    private List<VideoBean> videos = new ArrayList<>();
    private TextView sortView;

    public TvAndComicSetNumPopup(Context context, final List<VideoBean> list, int position) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_tv_set_num, null);
        recyclerView = view.findViewById(R.id.rv_list);

        sortView = view.findViewById(R.id.tv_sort);
        // 创建一个GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,6);
        // 给recyclerview 设置GridLayoutManager
        recyclerView.setLayoutManager(gridLayoutManager);


        // One item is checked when position is in 0..list.size()-1; any other value leaves every
        // item unchecked.
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        videos.addAll(list);

        adapter = new TvAndComicAdapter(context, adapterVideos);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new TvAndComicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                dismiss();
                int index = 0;
                // Rows may be in reversed order, so i is a position in videos, not in list. The
                // loop finds the list index whose getCollection matches by ==, keeping the last
                // match and falling back to 0 when none matches. For example, with 10 episodes
                // shown reversed, tapping row 0 gives index 9.
                for (int j = 0; j < list.size(); j++) {
                    if (videos.get(i).getCollection() == list.get(j).getCollection()) {
                        index = j;
                    }
                }
                adapter.selectPosition(videos, i);
                RxBus.getDefault().post(new EpisodeSelectedEvent(index));
            }
        });

        view.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enabled state of sortView serves as the order flag: each tap flips it and
                // sets the label that goes with the new state.
                if (sortView.isEnabled()) {
                    sortView.setEnabled(false);
                    sortView.setText("正序");
                } else {
                    sortView.setEnabled(true);
                    sortView.setText("倒序");
                }

                // Reverses videos in place and redraws every row; scrolling to 0 brings up the new
                // first row, which was the last one before.
                Collections.reverse(videos);
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.pop_shop_anim);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
        // Runs after videos has been filled, so the adapter receives the full list with position
        // marked.
        adapter.selectPosition(videos, position);
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the MATCH_PARENT height is replaced by the screen height below the
        // anchor's visible bottom, plus 100 px. For example, a 2000 px screen with the anchor
        // ending at 600 gives 1400 + 100 = 1500. Below API 24 the height stays MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }


}
