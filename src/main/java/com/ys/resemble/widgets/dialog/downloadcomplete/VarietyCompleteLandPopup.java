/*
 * Shows downloaded variety episodes as a single-column list at content width, with sorting hidden.
 * The adapter works directly on the caller's list. The constructor checks the item at position and
 * scrolls to it. A tap moves the check mark, posts the tapped index as an EpisodeSelectedEvent on
 * RxBus, and dismisses the popup. showAsDropDown adjusts the height before showing.
 */
package com.ys.resemble.widgets.dialog.downloadcomplete;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.model.EpisodeSelectedEvent;
import com.ys.resemble.entity.table.VideoDownloadEntity;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

public class VarietyCompleteLandPopup extends PopupWindow {
    private RecyclerView recyclerView;
    public VarietyCompleteLandAdapter adapter;

    public VarietyCompleteLandPopup(Context context, final List<VideoDownloadEntity> list,int position) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_variety_land_set_num, null);
        // Sorting is hidden, so row order always matches list and tapped positions can be posted
        // as they are.
        view.findViewById(R.id.ll_sort).setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.rv_list);

        // 创建一个linearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // 给recyclerview 设置linearLayoutManager
        recyclerView.setLayoutManager(linearLayoutManager);

        // Only an in-range position gets checked; any other value leaves every item unchecked.
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        // No copy is made, so the adapter and the later selectPosition calls change the check
        // flags on the caller's own objects.
        adapter = new VarietyCompleteLandAdapter(context, list);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(position);
        adapter.setOnItemClickListener(new VarietyCompleteLandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Moves the check mark to the tapped row before posting; the index is the same in
                // list because the order never changes.
                adapter.selectPosition(list,i);
                RxBus.getDefault().post(new EpisodeSelectedEvent(i));
                dismiss();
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
        // On API 24 and above, the height becomes the screen height below the anchor's visible
        // bottom plus 100 px; for example, 2340 - 700 + 100 = 1740. Otherwise MATCH_PARENT is
        // kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }
}
