/*
 * Binds episodes from a list shared with its caller and draws each one by its check flag: green
 * text and the play icon when checked, the unchecked colour and no icon otherwise. The layout and
 * unchecked colour come from the constructor, so the landscape subclass reuses this binding with
 * its own cell. Taps only report a position, and selectPosition moves the check and redraws every
 * cell.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youlin.xslc.R;
import com.ys.resemble.entity.VideoBean;

import java.util.List;

/**
 * Grid adapter of the portrait episode picker. Each cell shows the episode's title; the checked
 * one is green with the play icon.
 */
public class TvAndComicAdapter extends RecyclerView.Adapter<TvAndComicAdapter.ViewHolder> {
    private List<VideoBean> items;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * The layout inflated for every cell; it must hold both tv_name and iv_is_play.
     */
    private final int layoutId;
    /**
     * A colour resource id for the text of unchecked episodes, resolved at bind time.
     */
    private final int uncheckedColor;

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private ImageView playIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }

    public TvAndComicAdapter(Context context, List<VideoBean> data) {
        this(context, data, R.layout.item_pop_tv_set_num, R.color.color_1C1C1C);
    }

    /**
     * Package-private, so only classes in this package can pick another cell layout and colour.
     */
    TvAndComicAdapter(Context context, List<VideoBean> data, int layoutId, int uncheckedColor) {
        this.context = context;
        this.items = data;
        this.layoutId = layoutId;
        this.uncheckedColor = uncheckedColor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VideoBean video = items.get(position);
        holder.nameText.setText(video.getTitle());
        holder.nameText.setTextColor(context.getResources().getColor(video.isCheck() ? R.color.color_42BD56 : uncheckedColor));
        // GONE rather than INVISIBLE, so an unchecked cell leaves no room for the icon.
        holder.playIcon.setVisibility(video.isCheck() ? View.VISIBLE : View.GONE);
        if (video.isCheck()) {
            // Loaded only for the checked cell; a recycled cell that becomes unchecked just hides
            // the icon instead of clearing it.
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        }
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Shows the list (kept, not copied) with only the entry at position checked.
     */
    public void selectPosition(List<VideoBean> data, int position) {
        this.items = data;
        for (int i = 0; i < data.size(); i++) {
            // With position 2 in a five-item list, items 0, 1, 3 and 4 become false and item 2
            // becomes true, whatever they were before.
            data.get(i).setCheck(position == i);
        }
        notifyDataSetChanged();
    }
}
