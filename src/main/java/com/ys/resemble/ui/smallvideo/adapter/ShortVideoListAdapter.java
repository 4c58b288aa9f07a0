/*
 * Binds a list of VideoBean items into rows of one inflated layout, each row holding an ad
 * container and a video container, with only one of them visible. Rows whose bean reports isView
 * show the ad container and, when isLoadDraw is true and drawView is not null, host that single
 * shared view. Other rows show the video container and a title line. setVideoList swaps the whole
 * list and refreshes every row.
 */
package com.ys.resemble.ui.smallvideo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.player.component.ShortTikTokView;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

@Deprecated
public class ShortVideoListAdapter extends RecyclerView.Adapter<ShortVideoListAdapter.VideoHolder> {

    private List<VideoBean> videoList;
    private View drawView;

    /**
     * Keeps the given list reference; getItemCount and binding read it directly, so a null list
     * fails on first use.
     */
    public ShortVideoListAdapter(Activity context, List<VideoBean> videoBeanList) {
        this.videoList = videoBeanList;
    }

    /**
     * Replaces the list reference without copying, then notifyDataSetChanged rebinds every visible
     * row.
     */
    public void setVideoList(List<VideoBean> videoList){
        this.videoList = videoList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, @SuppressLint("RecyclerView") int position) {
        VideoBean bean = videoList.get(position);
        if(bean.isView()){
            holder.videoContainer.setVisibility(View.GONE);
            holder.adContainer.setVisibility(View.VISIBLE);
            if(bean.isLoadDraw()){
                if(drawView!=null){
                    // The container is cleared first so it holds only drawView after binding.
                    holder.adContainer.removeAllViews();
                    holder.adContainer.addView(drawView);
                }
            }
        }else{
            holder.videoContainer.setVisibility(View.VISIBLE);
            holder.adContainer.setVisibility(View.GONE);

            // When StringUtils.isEmpty accepts the description, the line is composed instead. For
            // example, collection 3 and title "X" give "第3集    |    X".
            if(StringUtils.isEmpty(bean.getTitle_desc())){
                holder.titleView.setText("第" + bean.getCollection() + "集" + "    |    " + bean.getTitle());
            }else{
                holder.titleView.setText(bean.getTitle_desc());
            }


        }
        // Set on both branches, so the holder always records the adapter position it was last
        // bound to.
        holder.position = position;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("TikTokAdapter", "onCreateViewHolder: ");
        // Inflated with attachToRoot false so RecyclerView attaches the row itself; every view
        // type gets this same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short_video_list, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {

        public int position;
        public ShortTikTokView tiktokView;
        public FrameLayout adContainer,videoContainer;
        private TextView titleView;

        VideoHolder(View itemView) {
            super(itemView);
            tiktokView = itemView.findViewById(R.id.tiktok_View);
            adContainer = itemView.findViewById(R.id.fl_ad);
            videoContainer = itemView.findViewById(R.id.container);
            // The title is looked up inside the tiktok view, not the whole row, so the layout must
            // nest tv_title under tiktok_View.
            titleView = tiktokView.findViewById(R.id.tv_title);
            // The holder is stored as the row's tag so code holding only the item view can get
            // back to it.
            itemView.setTag(this);
        }
    }
}
