/*
 * Supplies the card banner with one page per recommended video. createViewHolder inflates the
 * banner item layout, bindViewHolder fills the cover image and title from the entity at that
 * position, and getCount reports the list size.
 */
package com.ys.resemble.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.youlin.xslc.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.widgets.image.ImageLoader;
import com.ys.resemble.widgets.cardbanner.adapter.BannerAdapter;
import com.ys.resemble.widgets.cardbanner.adapter.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class VideoBannerAdapter implements BannerAdapter {
    private Context context;
    private List<RecommandVideosEntity> videos = new ArrayList<>();

    public VideoBannerAdapter(Context context, List<RecommandVideosEntity> entity) {
        this.context = context;
        // Replaces the empty default list with the caller's own list, so later changes to it show
        // on the next bind; the list must be non-null because getCount calls size on it.
        videos=entity;
    }

    @Override
    public BannerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void bindViewHolder(BannerViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        // A missing or empty cover URL skips the loader and sets the placeholder directly;
        // otherwise the same drawable serves as both the loading image and the error image.
        if (!StringUtils.isEmpty(videos.get(position).getVod_pic())) {
            ImageLoader.loadImage(context, videos.get(position).getVod_pic(), R.drawable.ic_video_default_horizontal,
                    R.drawable.ic_video_default_horizontal, videoViewHolder.coverView, false);

        } else {
            videoViewHolder.coverView.setImageResource(R.drawable.ic_video_default_horizontal);
        }
        videoViewHolder.titleView.setText(videos.get(position).getVod_name());
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    class VideoViewHolder extends BannerViewHolder {
        public ImageView coverView;
        public TextView titleView;

        public VideoViewHolder(View view) {
            super(view);
            coverView=view.findViewById(R.id.item_img);
            // The title id comes from com.kc.openset's resources, so the inflated home_banner_item
            // layout must contain a view with that id or titleView is null and binding fails.
            titleView=view.findViewById(com.kc.openset.R.id.tv_title);

        }
    }
}
