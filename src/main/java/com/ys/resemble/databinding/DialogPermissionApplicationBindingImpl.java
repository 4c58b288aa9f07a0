/*
 * Wires the two buttons of the permission sheet to commands read from the view model. setViewModel
 * and invalidateAll raise a dirty bit and request a rebind. executeBindings then snapshots and
 * clears the bits under the lock, reads hideCommand and showCommand when either bit is set, and
 * hands them to ViewAdapter.onClickCommand. A null view model leaves both commands null, and null
 * is what the two buttons receive.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the dialog_permission_application layout: tvCancel runs hideCommand, tvConfirm runs
 * showCommand. Bits: 0x1 viewModel, 0x2 full rebind.
 */
public class DialogPermissionApplicationBindingImpl extends DialogPermissionApplicationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two button ids map to slots 1 and 2 of the array mapBindings fills; slot 0 is the
        // root, so the array size passed below is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.youlin.xslc.R.id.tvCancel, 1);
        sViewsWithIds.put(com.youlin.xslc.R.id.tvConfirm, 2);
    }

    public DialogPermissionApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPermissionApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Tags the root with this binding only after the layout tag on bindings[0] has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it alone passes the 0x3 test, so the first pass
                // after construction reads the commands even when no model was set.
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
        // 12 is the id this class treats as viewModel; any other id is ignored and returns false.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.smallvideo.MainSmallVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.smallvideo.MainSmallVideoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Raises only the viewModel bit. notifyPropertyChanged then tells listeners, and
            // requestRebind schedules the pass that reads the new commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and a field change never
        // dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that runs during the pass
            // raises a fresh bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.smallvideo.MainSmallVideoViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHideCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowCommand = null;

        // Both bits feed the same two views, so the 0x3 mask accepts either one. Example: flags
        // 0x1 after setViewModel gives 0x1 & 0x3 = 1, and the commands are read; flags 0 skips the
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelHideCommand = viewModel.hideCommand;
                    viewModelShowCommand = viewModel.showCommand;
                }
        }
        // binding:onClickCommand; the commands are fields, so only a new viewModel rebinds them.
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, viewModelHideCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelShowCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
