/*
 * Fills a special's row from a SpecialItemViewModel. setViewModel, invalidateAll and onFieldChange
 * all set the same single dirty bit and request a pass. executeBindings clears the bit and, if a
 * model is present, writes the special list's name and the count text and sets the root's click
 * command. Every trigger leads to the same full pass, so no bit records which input changed.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ys.resemble.ui.channelcontent.SpecialItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one special: its name and video count; a tap opens it. One dirty bit: a new view model or
 * a change of an observed field; a pass binds every view.
 */
public class ItemSpecialContentBindingImpl extends ItemSpecialContentBinding  {

    // views
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView countText;

    public ItemSpecialContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, and 1 and 2 are read as the name and count views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSpecialContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        nameText = (android.widget.TextView) bindings[1];
        countText = (android.widget.TextView) bindings[2];
        // Clears the tag of every slot, the root included, before setRootTag gives the root its
        // own tag.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With a single bit, assignment and OR give the same result.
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
        // Only id 12, the id notifyPropertyChanged raises, is accepted; a value of another type
        // fails the cast with ClassCastException.
        if (12 != variableId) {
            return false;
        }
        setViewModel((SpecialItemViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable SpecialItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Listeners hear about id 12 before invalidateAll sets the bit and requests the rebind.
        notifyPropertyChanged(12);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any reported change, whatever localFieldId or fieldId, marks the whole row dirty, and
        // returning true makes ViewDataBinding request a rebind.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before reading, so a change that arrives during the pass sets the bit again.
            mDirtyFlags = 0;
        }
        SpecialItemViewModel viewModel = this.viewModel;
        // No model: the views keep their previous text and click.
        if (viewModel == null) {
            return;
        }
        // The name comes from the specialList entity; the count is the observable's current value.
        TextViewBindingAdapter.setText(nameText, viewModel.specialList.getName());
        TextViewBindingAdapter.setText(countText, viewModel.countText.get());
        ViewAdapter.onClickCommand(getRoot(), viewModel.clickCommand, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
