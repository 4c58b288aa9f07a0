/*
 * Renders a category block and keeps its grid live. Each pass reads the model's entry, items,
 * itemBinding and detailCommand, watches items as observable slot 0, and hands items and
 * itemBinding to a BindingRecyclerViewAdapters adapter. A change to items sets bit 0x1 through
 * onFieldChange, and the pass that follows re-sets only the adapter. A new model or a full rebind
 * also rewrites the header.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a CategoryVideoBlockItem: a header with its module name that runs detailCommand, and its
 * videos in a grid of three. Bits: 0x1 list contents, 0x2 viewModel, 0x4 full rebind.
 */
public class ItemHomeContentMultipleCategoryBindingImpl extends ItemHomeContentMultipleCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null, so the four slots are filled only by mapBindings walking the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout headerLayout;

    public ItemHomeContentMultipleCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; updateRegistration(0, items) uses it to watch the list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only one that also installs the grid layout
                // manager.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.ys.resemble.ui.homecontent.CategoryVideoBlockItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.CategoryVideoBlockItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 on its own rewrites the header and re-sets the adapter but leaves the layout
            // manager in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << localFieldId, when its value (fieldId 0)
        // changes.
        if (fieldId == 0) {
            synchronized(this) {
                    // With one slot, localFieldId is 0 here, so a list change sets 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.CategoryVideoBlockItem viewModel = this.viewModel;
        java.lang.String viewModelEntryModuleName = null;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDetailCommand = null;

        // A null model or entry leaves these locals null. Those nulls are still passed to the
        // views below; the pass is not skipped.
        if (viewModel != null) {
            viewModelItems = viewModel.items;
            viewModelItemBinding = viewModel.itemBinding;
            viewModelDetailCommand = viewModel.detailCommand;
            if (viewModel.entry != null) {
                viewModelEntryModuleName = viewModel.entry.getModule_name();
            }
        }
        // Runs on every pass and moves the watch from the old list to the current one, or drops it
        // when items is null.
        updateRegistration(0, viewModelItems);
        // 0x6 is 0x2|0x4. The header text and click change only with a new model or a full rebind,
        // not when the list alone changes (0x1).
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEntryModuleName);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerLayout, viewModelDetailCommand, false);
        }
        // The layout manager is set on a full rebind, ahead of the adapter.
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        // The adapter is set on every pass, list-only ones included, so item changes reach the
        // RecyclerView.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
