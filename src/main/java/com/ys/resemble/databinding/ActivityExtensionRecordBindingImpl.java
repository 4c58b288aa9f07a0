/*
 * Connects an ExtensionRecordViewModel to the invite records page. The public constructor maps 4
 * views and passes them to the private one, which keeps three as fields. setViewModel, reached
 * directly or through setVariable, stores the model, notifies id 12 and invalidates.
 * executeBindings observes only title and reads every value null-safely, so a pass also runs
 * cleanly with no model.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the invite records: the back button, the title and the records list. One bit: 0x1 rebind.
 */
public class ActivityExtensionRecordBindingImpl extends ActivityExtensionRecordBinding  {

    // views
    @NonNull
    private final android.widget.TextView backText;
    /**
     * The title view, filled from viewModel.title on every pass.
     */
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityExtensionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root at 0 plus the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ActivityExtensionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: title, registered as id 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        // Slots 1 to 3 become the fields. Clearing each tag, like the root's just above, removes
        // the marker mapBindings used to find that view.
        this.backText = (android.widget.TextView) bindings[1];
        this.backText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        // invalidateAll runs last, after all fields are assigned, so the first pass finds every
        // view in place.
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
        // Id 12 is viewModel; routing through setViewModel gives the same notify and invalidate as
        // a direct call.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.share.ExtensionRecordViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.mine.share.ExtensionRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Listeners on this binding's viewModel property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(12);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Only title is registered, so this is a title change; even so, the whole layout
            // rebinds, and true schedules the pass.
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before reading means a change during the pass raises the bit again and is
            // not lost.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.mine.share.ExtensionRecordViewModel viewModel = this.viewModel;
        // There is no early return for a null model: null goes to the id 0 registration and to
        // each adapter in turn.
        updateRegistration(0, viewModel != null ? viewModel.title : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModel != null ? viewModel.title.get() : null);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backText, viewModel != null ? viewModel.backCommand : null, false);
        // The list uses items through itemBinding; the trailing nulls pass no further adapter
        // options.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel != null ? viewModel.itemBinding : null, viewModel != null ? viewModel.items : null, null, null, null, null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
