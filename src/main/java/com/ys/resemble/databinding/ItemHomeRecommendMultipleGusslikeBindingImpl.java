/*
 * Fills a detail row from a RecommendVideoDetailViewModel. The public constructor lets mapBindings
 * collect the root and the seven id'd views into an array, hands them to the base class and
 * schedules the first pass. setViewModel and onFieldChange both mark the binding dirty and lead to
 * a rebind. executeBindings then clears the flags, re-registers four observable fields and writes
 * every view from the current model.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the item_home_recommend_multiple_gusslike layout. A pass binds the cover, badge, score, episode line, name, actors, remarks and the click. Bits: 0x1 viewModel or a registered field, 0x2 full rebind.
 */
public class ItemHomeRecommendMultipleGusslikeBindingImpl extends ItemHomeRecommendMultipleGusslikeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. These slots must match the indices cast in the
        // private constructor, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.youlin.xslc.R.id.iv_cover, 1);
        sViewsWithIds.put(com.youlin.xslc.R.id.iv_icon, 2);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_score, 3);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_subtitle, 4);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_name, 5);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_actor, 6);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_remarks, 7);
    }

    public ItemHomeRecommendMultipleGusslikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 plus the seven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleGusslikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one for each observable that executeBindings registers with ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwritten rather than ORed, so any earlier bits collapse into the full-rebind
                // bit.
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
            // A variable of any other type throws ClassCastException here.
            setViewModel((com.ys.resemble.ui.homecontent.recommend.RecommendVideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.recommend.RecommendVideoDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marked dirty even when the same model is set again, so every call yields a fresh
            // pass.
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
        // True tells the base class the change matters, so it requests a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the model is read, so a change that lands mid-pass sets a bit again
            // and is picked up by another pass.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.recommend.RecommendVideoDetailViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            // With no model, the views keep what an earlier pass wrote and earlier registrations
            // stay in place.
            return;
        }
        // Registering a different object in a slot moves its listener off the old one, so a
        // swapped model stops driving this row.
        updateRegistration(0, viewModel.scoreText);
        updateRegistration(1, viewModel.subtitle);
        updateRegistration(2, viewModel.actorText);
        updateRegistration(3, viewModel.remarksVisible);
        com.bumptech.glide.Glide.with(this.ivCover).load(viewModel.video.getVod_pic()).into(this.ivCover);
        this.ivIcon.setImageDrawable(viewModel.icon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, viewModel.scoreText.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModel.subtitle.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModel.video.getVod_name());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActor, viewModel.actorText.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarks, viewModel.video.getRemarks());
        // Only a stored Boolean.TRUE shows the remarks; null or false hides them with GONE.
        this.tvRemarks.setVisibility(Boolean.TRUE.equals(viewModel.remarksVisible.get()) ? View.VISIBLE : View.GONE);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(getRoot(), viewModel.clickCommand, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
