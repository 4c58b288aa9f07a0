/*
 * The constructor maps the root and two TextViews into three slots, using their layout binding
 * tags because there is no id table. It clears the tags, tags the root and invalidates.
 * setViewModel stores the model, notifies id 12 and calls invalidateAll. executeBindings then
 * attaches agreementCommand and privacyCommand as click commands. With no view model, both rows
 * are bound with null commands.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the short-video mine page: its rows run agreementCommand and privacyCommand.
 */
public class FragmentSmallVideoMineBindingImpl extends FragmentSmallVideoMineBinding  {

    // views
    @NonNull
    private final android.widget.TextView agreementText;
    @NonNull
    private final android.widget.TextView privacyText;

    public FragmentSmallVideoMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two TextViews at 1 and 2; the nulls mean no includes
        // and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentSmallVideoMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the commands are read on each pass, not observed.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.agreementText = (android.widget.TextView) bindings[1];
        this.agreementText.setTag(null);
        this.privacyText = (android.widget.TextView) bindings[2];
        this.privacyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers everything, because a pass always rebinds both rows.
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
        // Only id 12 is accepted; the cast throws if the value has another type.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.smallvideo.MineSmallVideoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.smallvideo.MineSmallVideoViewModel ViewModel) {
        this.viewModel = ViewModel;
        notifyPropertyChanged(12);
        // Calls invalidateAll instead of ORing a bit, because this binding has no partial rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so changes inside the view model never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before binding, so a model set during the pass schedules another pass.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.smallvideo.MineSmallVideoViewModel viewModel = this.viewModel;
        // Unlike the other bindings here, a null view model does not end the pass early: null is
        // passed as the command for both rows.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.agreementText, viewModel != null ? viewModel.agreementCommand : null, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.privacyText, viewModel != null ? viewModel.privacyCommand : null, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
