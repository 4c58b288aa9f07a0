/*
 * Fills a special row from a SpecialListItemViewModel. setViewModel or setVariable stores the
 * model, raises a dirty bit and requests a pass. executeBindings then writes the special's name
 * and the count text into the two text views and sets the click on the root. mDirtyFlags is shared
 * under the object's lock. A pass clears it first, and then binds every view whenever a model is
 * present, whichever bit was raised.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a special row: its name and count, and the click. Bits: 0x1 viewModel, 0x2 full rebind.
 */
public class ItemSimplarVideoSpecialBindingImpl extends ItemSimplarVideoSpecialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings finds these ids and puts their views in slots 1 and 2 of its array, which
        // the private constructor reads as tvName and tvCount; slot 0 holds the root.
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_name, 1);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_count, 2);
    }

    public ItemSimplarVideoSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two text views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSimplarVideoSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so a later change to countText reaches the view
        // only on a pass started by setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass. The all-ones starting value of mDirtyFlags is replaced by 0x2
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 is dropped, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setViewModel or
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the one setViewModel raises through notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.videodetail.SpecialListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videodetail.SpecialListItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the model is read, so a setViewModel that arrives
            // during the pass raises them again and leads to another pass.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.videodetail.SpecialListItemViewModel viewModel = this.viewModel;
        // With no model the views keep whatever they last showed, and the flags stay cleared.
        if (viewModel == null) {
            return;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModel.special.getName());
        // The count comes from an observable field read once per pass; the name comes straight
        // from the special entity.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModel.countText.get());
        // The root's click is set to the model's clickCommand again on every pass.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(getRoot(), viewModel.clickCommand, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
