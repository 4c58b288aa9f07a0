/*
 * Binds one avatar choice to an UpdateHeadItemViewModel, watching the model's checked field as
 * local field 0. setViewModel raises 0x2, invalidateAll sets 0x4 and a change in checked raises
 * 0x1. executeBindings takes and clears these bits, registers the current checked field, and
 * updates the selected state on any bit. It rewrites the text and click only on 0x2 or 0x4, so
 * flipping checked costs just one setSelected.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an avatar: its value as text, checked as the selected state, and a tap to
 * selectCommand. Bits: 0x1 checked, 0x2 viewModel, 0x4 full rebind.
 */
public class ItemUpdateHeadBindingImpl extends ItemUpdateHeadBinding  {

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
    private final android.widget.TextView mboundView0;

    public ItemUpdateHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, which is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemUpdateHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives room for the one observable, checked, under local field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending 0x1 and 0x2; the full-rebind bit makes every branch of
                // executeBindings run.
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
        // Only id 12 is accepted; a value of another type fails the cast with ClassCastException.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.UpdateHeadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.mine.UpdateHeadItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x1 or 0x4 alongside the new-model bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered checked observable, and fieldId 0 is what an
        // ObservableField reports when set. Other ids return false, so no rebind is requested for
        // them.
        if (localFieldId == 0 && fieldId == 0) {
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
            // Copied and cleared under the lock, so a change that arrives during the pass raises
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.mine.UpdateHeadItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
        java.lang.Boolean viewModelCheckedGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelChecked = viewModel.checked;
                }
                // Re-registers on every pass: a new model's checked field is watched, and the old
                // one is dropped. Passing null when there is no model removes the registration.
                updateRegistration(0, viewModelChecked);

                if (viewModelChecked != null) {
                    viewModelCheckedGet = viewModelChecked.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing model or an unset checked
            // shows as not selected.
            this.mboundView0.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGet));
        }
        // 0x6 leaves out the checked bit: a pass with only 0x1, from a checked change, has 0x1 &
        // 0x6 = 0 and skips the text and click.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModel.value);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModel.selectCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
