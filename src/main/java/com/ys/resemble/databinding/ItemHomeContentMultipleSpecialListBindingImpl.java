/*
 * Binds the special-list row, whose only mapped view is the RecyclerView: the
 * SpecialListBlockItem's items fill it through its itemBinding under a linear layout manager.
 * Replacing the view model or changing the list sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock. Bits: 0x1 list changed, 0x4 view model
 * replaced, 0x8 full rebind; the field starts all ones and the constructor's invalidateAll
 * replaces it with 0x8.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeContentMultipleSpecialListBindingImpl extends ItemHomeContentMultipleSpecialListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeContentMultipleSpecialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the RecyclerView, so no other view is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleSpecialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, for the item list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks (0xd and 0x8), so invalidateAll redoes the layout manager
                // and the adapter.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.SpecialListBlockItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps nothing and sets no bit; the adapter comes from the library call in executeBindings.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.SpecialListBlockItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the list registered by updateRegistration(0, ...).
                return onChangeList((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.HomeContentSpecialListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.HomeContentSpecialListItemViewModel> List, int fieldId) {
        // Every list change arrives as field id 0, sets 0x1 and returns true; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means a change during the pass sets new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.SpecialListBlockItem viewModel = this.viewModel;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelObservableList = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-targets the listener to the current list; a null view model registers null
                // and drops the old one.
                updateRegistration(0, viewModelObservableList);
        }
        // Orientation 0 is RecyclerView's horizontal value, and false means no reversed layout.
        if ((dirtyFlags & 0x8L) != 0) {
                // Unlike the video blocks, this passes linear(0, false) rather than grid(3).
                // It runs only on a full rebind, before the adapter is set.
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: replacing the view model gives 0x4; 0x4 & 0xd is nonzero, so the new list
            // and item binding are registered and handed to the adapter, while the layout manager
            // stays.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
