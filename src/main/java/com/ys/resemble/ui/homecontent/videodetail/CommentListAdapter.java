/*
 * Binds comment rows and adds a click handler to each row's rl_filter view. A tap opens a
 * VideoCommentPopup for that row's CommentItemViewModel. When the popup reports an action, it is
 * dismissed and a DetailWithIndex is posted on RxBus.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youlin.xslc.R;
import com.ys.resemble.model.DetailWithIndex;
import com.ys.resemble.widgets.dialog.VideoCommentPopup;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CommentListAdapter extends BindingRecyclerViewAdapter {
    public Context context;
    VideoCommentPopup commentPopup;

    public CommentListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Every item bound here must be a CommentItemViewModel, or the cast throws
        // ClassCastException.
        CommentItemViewModel viewModel = (CommentItemViewModel) item;
        // Set on every bind, so a recycled row's listener is replaced with one for its current
        // item.
        binding.getRoot().findViewById(R.id.rl_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each click, and commentPopup keeps only the latest one.
                commentPopup = new VideoCommentPopup(context, viewModel);
                // The popup drops below the tapped view, shifted 35dp left after converting to
                // pixels.
                commentPopup.showAsDropDown(view, ConvertUtils.dp2px(-35.0F), 0);
                commentPopup.setListener(new VideoCommentPopup.CommentActionListener() {
                    @Override
                    public void onCommentAction(CommentItemViewModel viewModel, int position) {
                        // Dismisses whichever popup the field holds when the callback runs.
                        commentPopup.dismiss();
                        RxBus.getDefault().post(new DetailWithIndex(viewModel, position));
                    }
                });
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
