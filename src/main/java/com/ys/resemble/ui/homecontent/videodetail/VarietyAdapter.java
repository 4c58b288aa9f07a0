/*
 * Binds variety-show episode rows. After the default binding, each row's iv_is_play image is
 * filled from a drawable resource through Glide, using the adapter's context. Every bound layout
 * must contain an iv_is_play view. onBindViewHolder only delegates to the superclass.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youlin.xslc.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class VarietyAdapter extends BindingRecyclerViewAdapter {
    public Context context;

    public VarietyAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ImageView  ivPlay = binding.getRoot().findViewById(R.id.iv_is_play);
        // Runs on every bind, so a recycled row reloads the image each time it is reused.
        Glide.with(context)
                .load(R.drawable.ic_video_is_play)
                .into(ivPlay);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
