/*
 * Binds one SelectorAgeItemViewModel to the row's root TextView. setViewModel, or setVariable with
 * id 12, stores the model and sets a dirty bit. executeBindings later takes and clears the bits
 * under the lock and copies the model's text and clickCommand onto the view, while
 * hasPendingBindings reports whether that pass is still owed.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an age range: its text, and a tap to clickCommand. Bits: 0x1 viewModel, 0x2 full
 * rebind.
 */
public class ItemSelectorAgeBindingImpl extends ItemSelectorAgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra views with ids, mapBindings fills only slot 0, the
        // root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemSelectorAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot, which the private constructor casts to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSelectorAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2; the 0x3 mask in executeBindings still picks
                // it up.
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
        // Id 12 is the same one notifyPropertyChanged uses for viewModel. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.login.SelectorAgeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.login.SelectorAgeItemViewModel ViewModel) {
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
            // Copying and clearing in one locked step means a setViewModel made during the pass
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.login.SelectorAgeItemViewModel viewModel = this.viewModel;

        // Example: invalidateAll gives 0x2 and setViewModel adds 0x1, so the flags are 0x3 and the
        // test passes. With a null model nothing is written, and the view keeps its earlier
        // values.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModel.text);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModel.clickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
