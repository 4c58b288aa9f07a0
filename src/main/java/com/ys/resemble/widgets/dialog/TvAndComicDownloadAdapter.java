/*
 * Draws download cells from a list shared with its caller: the background comes from the check
 * flag and the download mark from the download flag. setData swaps in a whole list and redraws
 * everything. setDownloading and cancelDownload flip one episode's flag in the list they are given
 * and redraw only that cell. A tap reports the holder's current position together with the cell's
 * name view.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.entity.VideoBean;

import java.util.List;

/**
 * The download popup's episode grid: each episode's title, highlighted while it is the checked
 * one, with a mark while it is downloading or downloaded. It shows the list it is handed, so a
 * reorder of that list shows on the next refresh.
 */
public class TvAndComicDownloadAdapter extends RecyclerView.Adapter<TvAndComicDownloadAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final View downloadView;

        ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            downloadView = itemView.findViewById(R.id.iv_download);
        }
    }

    private final Context context;
    private List<VideoBean> list;
    private ItemClickListener callback;

    public TvAndComicDownloadAdapter(Context context, List<VideoBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * Shows the list, whose check flags mark the checked episode.
     */
    public void setData(List<VideoBean> list, int checked) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setDownloading(List<VideoBean> list, int position) {
        // Writes the flag into the given list, which must hold the same items this adapter shows
        // for the redrawn cell to change. An out-of-range position throws before any notify.
        list.get(position).setDownload(true);
        notifyItemChanged(position);
    }

    public void cancelDownload(List<VideoBean> list, int position) {
        list.get(position).setDownload(false);
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_tv_set_num_download, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoBean video = list.get(position);
        holder.nameView.setText(video.getTitle());
        // The background is reset on every bind, so a recycled cell never keeps another episode's
        // highlight.
        holder.nameView.setBackgroundResource(video.isCheck() ? R.drawable.bg_home_search_tv_set_num_selector : R.color.color_ededed);
        holder.downloadView.setVisibility(video.isDownload() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                // getAdapterPosition is read at tap time, so it follows moves made since the bind;
                // it can be NO_POSITION (-1) while the cell is being removed or the data was just
                // replaced.
                callback.onItemClick(holder.getAdapterPosition(), holder.nameView);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
