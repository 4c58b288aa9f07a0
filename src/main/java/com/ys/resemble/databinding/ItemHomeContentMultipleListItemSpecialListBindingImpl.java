/*
 * Shows one special's name and its first video's cover, and wires a tap to the item's command.
 * Nothing inside the item is observed, so the binding reacts only to setViewModel or
 * invalidateAll, each of which sets a bit and requests a rebind. executeBindings ignores which bit
 * was set and rewrites all three views on every pass.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one special of a special-list row: the cover of its first video and its name; a tap runs
 * clickCommand. Bits: 0x1 viewModel, 0x2 full rebind.
 */
public class ItemHomeContentMultipleListItemSpecialListBindingImpl extends ItemHomeContentMultipleListItemSpecialListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView nameText;

    public ItemHomeContentMultipleListItemSpecialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the cover at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleListItemSpecialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so a change inside entry shows up only after setViewModel or
        // invalidateAll.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the full-rebind bit; since the pass checks no mask, any nonzero value
                // would give the same result.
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
            setViewModel((com.ys.resemble.ui.homecontent.HomeContentSpecialListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.HomeContentSpecialListItemViewModel ViewModel) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock makes hasPendingBindings false once the pass
            // starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.HomeContentSpecialListItemViewModel viewModel = this.viewModel;
        com.ys.resemble.entity.BlockListEntry viewModelEntry = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;

        if (viewModel != null) {
            viewModelEntry = viewModel.entry;
            viewModelClickCommand = viewModel.clickCommand;
        }
        // A null view model or a null entry sets the name to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelEntry != null ? viewModelEntry.getTopic_name() : null);
        // Example: an entry whose vod_list is null or empty starts no load, so the cover keeps its
        // previous image; with two videos, the first one's vod_pic is loaded.
        if (viewModelEntry != null && viewModelEntry.getVod_list() != null && !viewModelEntry.getVod_list().isEmpty()) {
            com.bumptech.glide.Glide.with(this.coverImage).load(viewModelEntry.getVod_list().get(0).getVod_pic()).into(this.coverImage);
        }
        // Runs on every pass with the current clickCommand, which is null when there is no view
        // model.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
