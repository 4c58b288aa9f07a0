/*
 * Binds an UpdateHeadViewModel to the avatar grid and the save button. setViewModel or
 * invalidateAll sets a dirty bit and schedules a pass. executeBindings reads items, itemBinding
 * and saveCommand in one step and applies them together. The three-column grid manager is
 * installed only on a full rebind.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the avatars to a three-column grid and the save button to saveCommand. Bits: 0x1
 * viewModel, 0x2 full rebind.
 */
public class ActivityUpdateHeadBindingImpl extends ActivityUpdateHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array mapBindings builds; slot 0 is the root, so
        // these indexes must match the casts of bindings[1] and bindings[2] in the private
        // constructor.
        sViewsWithIds.put(com.youlin.xslc.R.id.recycler_view, 1);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_save, 2);
    }

    public ActivityUpdateHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x2, and the 0x3 masks in executeBindings make it also
                // read and apply the view model.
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
            // Id 12 is the only accepted variable; another id returns false, and a value of the
            // wrong type fails the cast.
            setViewModel((com.ys.resemble.ui.mine.UpdateHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.mine.UpdateHeadViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            // Read and reset under the lock, so a setViewModel racing this pass leaves its bit set
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.mine.UpdateHeadViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves all three values null, and they are still passed on to
                // the list and the click binding.
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelSaveCommand = viewModel.saveCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: flags 0x1 after setViewModel give 0x1 & 0x2 = 0, so the grid is kept and
            // only the block below runs; flags 0x2 from invalidateAll run both blocks.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
            // The adapter and the click command are rebound in the same block, so a new view model
            // replaces both at once.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSave, viewModelSaveCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
