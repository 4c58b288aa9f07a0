/*
 * Shows a section title taken from a RecommendTitleViewModel. mapBindings collects the root and
 * the title view into a two-slot array, and the private constructor stores them and schedules the
 * first pass. setViewModel later marks the binding dirty and requests another pass. Nothing
 * observable is registered, so the text changes only through setViewModel or invalidateAll.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the item_home_recommend_multiple_gusslike_title layout. A pass binds the title (the item type). Bits: 0x1 viewModel, 0x2 full rebind.
 */
public class ItemHomeRecommendMultipleGusslikeTitleBindingImpl extends ItemHomeRecommendMultipleGusslikeTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The 1 is the array slot that the private constructor casts to the title TextView.
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_title, 1);
    }

    public ItemHomeRecommendMultipleGusslikeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleGusslikeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 12 returns false and leaves the binding unchanged; a value of the
        // wrong type throws ClassCastException in the cast below.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.recommend.RecommendTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.recommend.RecommendTitleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before reading the model, so a setViewModel during the pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.recommend.RecommendTitleViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            // A null model leaves the old title in place.
            return;
        }
        // The cast throws ClassCastException if getItemType returns anything but a String or null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (String) viewModel.getItemType());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
