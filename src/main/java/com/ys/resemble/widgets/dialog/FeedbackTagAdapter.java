/*
 * Shows feedback tags from a list it shares with its caller and colours each one by its check
 * flag. A tap only reports the position to the listener. The caller then passes the list back
 * through setCheckedItem, which rewrites every flag and redraws all cells, so exactly one tag ends
 * up green.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.entity.VodFeedbackEntry;

import java.util.List;

/**
 * Grid adapter of the feedback tags. The checked tag is green.
 */
public class FeedbackTagAdapter extends RecyclerView.Adapter<FeedbackTagAdapter.ViewHolder> {
    private List<VodFeedbackEntry> items;
    private Context context;
    /**
     * Null until set, and while it is null taps do nothing.
     */
    private OnItemClickListener itemClickListener;

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    public FeedbackTagAdapter(Context context, List<VodFeedbackEntry> data) {
        this.context = context;
        this.items = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_feedback_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VodFeedbackEntry entry = items.get(position);
        holder.nameText.setText(entry.getTitle());
        // The flag is read at bind time, so a change to it shows only after the adapter is
        // notified.
        holder.nameText.setTextColor(context.getResources().getColor(entry.isCheck() ? R.color.color_42BD56 : R.color.color_1C1C1C));
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Reports the position captured when the cell was bound; it stays right while
                // every change goes through the full refresh in setCheckedItem.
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
     * Shows the list (kept, not copied) with only the tag at position checked.
     */
    public void setCheckedItem(List<VodFeedbackEntry> data, int position) {
        this.items = data;
        for (int i = 0; i < data.size(); i++) {
            // Every flag is rewritten, so a position outside the list, such as -1, leaves no tag
            // checked.
            data.get(i).setCheck(position == i);
        }
        notifyDataSetChanged();
    }
}
