/*
 * Shows a single-column episode list at content width, with the episode at position checked and a
 * button that flips the order. The constructor sets the check flags on the caller's list, copies
 * it into videos, and builds the adapter on that copy together with title. A tap dismisses the
 * popup, maps the tapped row back to its index in the caller's list by getCollection, and posts
 * that index as an EpisodeSelectedEvent on RxBus. showAsDropDown adjusts the height before it is
 * shown.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.model.EpisodeSelectedEvent;
import com.ys.resemble.entity.VideoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

public class VarietyLandSetNumPopup extends PopupWindow {
    private RecyclerView recyclerView;
    /**
     * Shallow copy of the caller's list; the adapter is built on this same list object, so
     * reversing it here changes what the adapter shows.
     */
    private List<VideoBean> videos = new ArrayList<>();
    public VarietyLandAdapter adapter;
    private TextView sortView;

    public VarietyLandSetNumPopup(Context context, final List<VideoBean> list, String title, String bg, final int position) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_variety_land_set_num, null);
        recyclerView = view.findViewById(R.id.rv_list);
        sortView = view.findViewById(R.id.tv_sort);

        // 创建一个linearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // 给recyclerview 设置linearLayoutManager
        recyclerView.setLayoutManager(linearLayoutManager);

        // One item is checked when position is in range; any other position leaves all items
        // unchecked.
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        videos.addAll(list);
        adapter = new VarietyLandAdapter(context, videos, title);
        recyclerView.setAdapter(adapter);
        // Brings the checked episode into view when the list first appears.
        recyclerView.scrollToPosition(position);
        adapter.setOnItemClickListener(new VarietyLandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                dismiss();
                int index = 0;
                // After a reverse, i no longer equals the list index, so the index is looked up by
                // matching getCollection with ==. The last match wins, and the index defaults to
                // 0. For example, in a reversed 8-item list, row 2 maps to index 5.
                for (int j = 0; j < list.size(); j++) {
                    if (videos.get(i).getCollection() == list.get(j).getCollection()) {
                        index = j;
                    }
                }
                // Moves the check mark to the tapped row within videos; the posted event still
                // carries the caller-list index.
                adapter.selectPosition(videos, i);
                RxBus.getDefault().post(new EpisodeSelectedEvent(index));
            }
        });
        view.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sortView's enabled state doubles as the current order flag; each tap flips it
                // and sets the matching label.
                if (sortView.isEnabled()) {
                    sortView.setEnabled(false);
                    sortView.setText("正序");
                } else {
                    sortView.setEnabled(true);
                    sortView.setText("倒序");
                }
                // Reverses in place and redraws, then scrolls to the top so the new first row is
                // visible.
                Collections.reverse(videos);
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);

            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the height becomes the screen height minus the anchor's visible
        // bottom, plus 100 px; for example, 1920 - 500 + 100 = 1520. Older versions keep
        // MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }
}
