/*
 * Concrete binding for the age list. The constructor maps the RecyclerView by id and schedules a
 * full pass. setViewModel marks the view-model bit and requests a rebind. executeBindings takes a
 * snapshot of the flags, clears them, and then reads the view model's items and item binding. The
 * layout manager is installed only on a full pass, but the adapter is reset whenever either bit is
 * set.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the age list to a vertical RecyclerView. Bits: 0x1 viewModel, 0x2 full rebind.
 */
public class ActivitySelectorAgeBindingImpl extends ActivitySelectorAgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.youlin.xslc.R.id.recycler_view, 1);
    }

    public ActivitySelectorAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root in slot 0 and the RecyclerView in slot 1, as mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySelectorAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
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
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.login.SelectorAgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.login.SelectorAgeViewModel ViewModel) {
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
        // The flags are copied and cleared under the lock. A setViewModel that runs during this
        // pass therefore sets its bit again and gets another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.login.SelectorAgeViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, both locals stay null, so the adapter call below
                // receives null items and a null item binding.
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so the
            // existing layout manager is kept. After invalidateAll the flags are 0x2, and a new
            // linear layout manager is set.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both 0x1 and 0x2 fall inside the mask 0x3, so either a new view model or a full pass
            // rebinds the adapter to the current items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
