/*
 * Shows downloaded episodes as a four-column grid in a non-focusable, immersive popup with sorting
 * hidden. The adapter starts on an empty list. selectPosition then gives it the caller's list and
 * marks position. A tap moves the mark, posts the tapped index as an EpisodeSelectedEvent on
 * RxBus, and dismisses the popup. showAsDropDown adjusts the height before showing.
 */
package com.ys.resemble.widgets.dialog.downloadcomplete;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.model.EpisodeSelectedEvent;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.widgets.rv.HorizontalItemFourDecoration;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

public class TvAndComicLandDownloadPopup extends PopupWindow {
    private RecyclerView recyclerView;
    /**
     * Empty list the adapter is created with; it stops being shown once selectPosition replaces
     * the adapter's items with list.
     */
    private List<VideoDownloadEntity> entities = new ArrayList<>();
    public TvAndComicLandDownnloadAdapter adapter;

    public TvAndComicLandDownloadPopup(Context context, final List<VideoDownloadEntity> list, int position) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_land_tv_set_num, null);
        // The sort row is hidden, so the order never changes and a tapped position is always the
        // index in list.
        view.findViewById(R.id.ll_sort).setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.rv_list);

        // 创建一个GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,4);
        // 给recyclerview 设置GridLayoutManager
        recyclerView.setLayoutManager(gridLayoutManager);
        // The dp_2 dimension is cast to int, which drops any fractional pixel.
        recyclerView.addItemDecoration(new HorizontalItemFourDecoration((int) context.getResources().getDimension(R.dimen.dp_2),context));
        // Sets the same flags that selectPosition sets again below; only an in-range position gets
        // checked.
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        adapter = new TvAndComicLandDownnloadAdapter(context, entities);
        recyclerView.setAdapter(adapter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(false);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));
        // Hides the status and navigation bars while the content is shown, lays it out as if the
        // bars were absent, and lets them return only briefly after a swipe.
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Measured with no limits, at its natural size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // update() applies the changed window settings only if the popup is already showing;
        // otherwise it does nothing.
        update();
        // Swaps the adapter from the empty entities list to list and redraws; the grid shows
        // nothing before this call.
        adapter.selectPosition(list,position);
        recyclerView.scrollToPosition(position);
        adapter.setOnItemClickListener(new TvAndComicLandDownnloadAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // The tap position is passed on unchanged because the list is never reordered
                // here.
                adapter.selectPosition(list,i);
                RxBus.getDefault().post(new EpisodeSelectedEvent(i));
                dismiss();
            }
        });

    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the height becomes the screen height below the anchor's visible
        // bottom plus 100 px; for example, 1080 - 300 + 100 = 880.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }
}
