/*
 * Fills a comment row from a CommentItemViewModel and watches two of its observables, showMore and
 * hasReplies. setViewModel, invalidateAll and changes to those two each set a bit and request a
 * rebind; executeBindings then clears the flags, registers the two observables on the current
 * model and rewrites every view, including the reply list adapter and three click commands. Other
 * fields are read only during a pass, so their changes alone do not refresh the row.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a comment row: the commenter, time and text (its link clickable), the replies, and "load more" while shown. Bits: 0x1 viewModel, showMore or hasReplies, 0x2 full rebind.
 */
public class ItemCommentVideoItemBindingImpl extends ItemCommentVideoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag are placed at these slots, which the
        // private constructor casts in the same order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.youlin.xslc.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_nickname, 2);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_time, 3);
        sViewsWithIds.put(com.youlin.xslc.R.id.rl_filter, 4);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_content, 5);
        sViewsWithIds.put(com.youlin.xslc.R.id.rv_discuss, 6);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_more, 7);
    }

    public ItemCommentVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is cleared below and not stored, slots 1 to 7 hold the seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommentVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: executeBindings uses slot 0 for showMore and slot 1 for
        // hasReplies.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind and 0x1 for a new model or a field change;
                // executeBindings treats both alike and binds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in the bit so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any registered field changed: bind the view model again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the framework the change needs a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change during this pass sets a bit again and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            // With no model the pass stops and the views keep what they last showed.
            return;
        }
        // Registering on each pass moves the listeners to the current model's showMore and
        // hasReplies when the model changes.
        updateRegistration(0, viewModel.showMore);
        updateRegistration(1, viewModel.hasReplies);
        com.bumptech.glide.Glide.with(this.ivAvatar).load(viewModel.avatarUrl.get()).into(this.ivAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModel.nickname.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModel.createTime.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModel.contentSpanned.get());
        // LinkMovementMethod lets link spans inside the Spanned content react to taps.
        this.tvContent.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvContent, viewModel.linkClickCommand, false);
        // The root takes the comment click, while tvContent and tvMore carry their own commands.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(getRoot(), viewModel.commentClickCommand, false);
        // Boolean.TRUE.equals treats a null hasReplies as false, so the reply list stays GONE
        // unless the value is exactly true.
        this.rvDiscuss.setVisibility(Boolean.TRUE.equals(viewModel.hasReplies.get()) ? View.VISIBLE : View.GONE);
        // Binds discussItems through itemBinding; the four nulls leave the remaining adapter
        // arguments unset.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvDiscuss, viewModel.itemBinding, viewModel.discussItems, null, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, viewModel.moreCommentsText.get());
        // Same null-as-false rule: the load-more text shows only while showMore is true.
        this.tvMore.setVisibility(Boolean.TRUE.equals(viewModel.showMore.get()) ? View.VISIBLE : View.GONE);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMore, viewModel.loadMoreCommand, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
