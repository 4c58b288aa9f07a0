/*
 * The root is the only mapped view. The constructor clears its tag and reserves one observed-field
 * slot. setViewModel invalidates, and each pass registers the model's isSelected flag in slot 0.
 * The pass then sets the root TextView's text from value, its selected state from the flag, and
 * its click command. When isSelected changes, onFieldChange marks the binding dirty, so the
 * selection is redrawn on the next pass.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ys.resemble.ui.channelcontent.FilterItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one filter chip: its value, selected while it is the row's choice; a tap chooses it. One
 * dirty bit: a new view model or a change of an observed field; a pass binds every view.
 */
public class ItemChannnelFilterBindingImpl extends ItemChannnelFilterBinding  {

    public ItemChannnelFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding only the root; no includes and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemChannnelFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the isSelected registration.
        super(bindingComponent, root, 1);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 12 are refused; for 12 the cast throws if the value is not a
        // FilterItemViewModel.
        if (12 != variableId) {
            return false;
        }
        setViewModel((FilterItemViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable FilterItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        notifyPropertyChanged(12);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // A change to the registered flag sets the one bit, and true asks for a rebind.
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before binding, so a selection change during the pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        FilterItemViewModel viewModel = this.viewModel;
        // Without a view model the pass stops before registration, so the chip keeps its last text
        // and state.
        if (viewModel == null) {
            return;
        }
        // Registered again on every pass, so a new model's isSelected replaces the old one in slot
        // 0.
        updateRegistration(0, viewModel.isSelected);
        // Casting the root to TextView requires the layout's root to be a TextView; any other root
        // type throws here.
        TextViewBindingAdapter.setText((TextView) getRoot(), viewModel.value);
        // A null or false value leaves the chip unselected; only true selects it.
        getRoot().setSelected(Boolean.TRUE.equals(viewModel.isSelected.get()));
        ViewAdapter.onClickCommand(getRoot(), viewModel.clickCommand, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
