/*
 * Binds VideoDownloadEntity items to grid cells that show the collection number. Checked items are
 * highlighted and get an animated play icon. Cell taps go to one registered listener with the row
 * position. selectPosition replaces the displayed list and moves the single check mark.
 */
package com.ys.resemble.widgets.dialog.downloadcomplete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youlin.xslc.R;
import com.ys.resemble.entity.table.VideoDownloadEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class TvAndComicLandDownnloadAdapter extends RecyclerView.Adapter<TvAndComicLandDownnloadAdapter.TvAndComicViewHolder> {
    /**
     * Reassigned by selectPosition, so the adapter shows whichever list was last passed there, not
     * necessarily the one given to the constructor.
     */
    private List<VideoDownloadEntity> items;
    // 创建ViewHolder
    class TvAndComicViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;
        private TextView nameText;
        private ImageView playIcon;

        public TvAndComicViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_click);
            nameText = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }

    private Context context;
    private final LayoutInflater inflater;

    public TvAndComicLandDownnloadAdapter(Context context, List<VideoDownloadEntity> data) {
        this.context = context;
        this.items = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public TvAndComicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pop_land_tv_set_num, parent, false);
        return new TvAndComicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TvAndComicViewHolder holder, final int position) {
        // Both branches set background, text color and icon visibility, so a recycled cell never
        // keeps another row's highlight.
        if (items.get(position).isCheck()){
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIcon.setVisibility(View.VISIBLE);
            // Glide loads the play drawable into the icon each time a checked row is bound.
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        }else {
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_tvcomic_land_num_normal));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.white));
            holder.playIcon.setVisibility(View.GONE);
        }
        // The text is set only when StringUtils.isEmpty returns false for getCollection turned into a
        // string.
        if (!StringUtils.isEmpty(""+items.get(position).getCollection())) {
            holder.nameText.setText(""+items.get(position).getCollection());
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound. Taps are ignored while no
                // listener is set. selectPosition's full redraw rebinds every row, which refreshes
                // the captured positions.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 单击事件回调接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null until setOnItemClickListener is called; taps do nothing before then.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Adopts data as the displayed list, checks the item at position, unchecks all the others, and
     * redraws every row. For example, with 5 items and position 2, only item 2 is checked; a
     * position outside 0..4 leaves all unchecked. The flags are written on the objects in data
     * itself.
     */
    public void selectPosition(List<VideoDownloadEntity> data, int position) {
        this.items = data;
        for (int i = 0; i < data.size(); i++) {
            if (position == i) {
                data.get(i).setCheck(true);
            } else {
                data.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();

    }
}
