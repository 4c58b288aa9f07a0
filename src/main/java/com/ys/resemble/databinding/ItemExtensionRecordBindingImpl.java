/*
 * Fills an invite record row from an ExtensionRecordEntry: setViewModel notifies property 12 and
 * marks the binding dirty, and executeBindings writes the nickname and a reward line built from
 * getInvited_reward. Nothing on the entry is observed, so new entry values show only after it is
 * set again.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one invite record: the invited user and the ad-free days the invite earned.
 */
public class ItemExtensionRecordBindingImpl extends ItemExtensionRecordBinding  {

    // views
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView rewardText;

    public ItemExtensionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is cleared, 1 and 2 are the name and reward views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemExtensionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.rewardText = (android.widget.TextView) bindings[2];
        this.rewardText.setTag(null);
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
        if (12 == variableId) {
            setViewModel((com.ys.resemble.entity.ExtensionRecordEntry) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.ys.resemble.entity.ExtensionRecordEntry ViewModel) {
        this.viewModel = ViewModel;
        notifyPropertyChanged(12);
        // invalidateAll sets the bit and schedules the pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.ys.resemble.entity.ExtensionRecordEntry viewModel = this.viewModel;
        // Unlike the other bindings here, a null model clears both texts instead of leaving them.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModel != null ? viewModel.getNickname() : null);
        // The reward is divided by 86400, the seconds in a day, and cut to an int: 172800 gives 2
        // and 200000 gives 2 as well.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, viewModel != null ? "送" + (int) (viewModel.getInvited_reward() / (24 * 60 * 60)) + "天免广告" : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
