/*
 * Concrete binding for the special-detail screen. The constructor takes both views from the mapped
 * array, clears their tags, sets a three-column grid layout manager once, and schedules a pass.
 * Each pass clears the flag. If a view model is set, the pass wires the back click to backCommand
 * and rebinds the list adapter to the model's items and item binding. Setting the view model goes
 * through invalidateAll, so it always counts as a full pending pass.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ys.resemble.ui.channelcontent.SpecialDetailViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the back button and a special's videos in a three-column grid. One dirty bit: a new view
 * model or a change of an observed field; a pass binds every view.
 */
public class ActivitySpecialDetailBindingImpl extends ActivitySpecialDetailBinding  {

    // views
    @NonNull
    private final android.widget.TextView backText;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivitySpecialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Without an id map, the three slots hold the root in 0, the back text in 1 and the list
        // in 2. The casts below depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivitySpecialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backText = (android.widget.TextView) bindings[1];
        recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // The grid is set here rather than in executeBindings, so later passes keep the same
        // layout manager and only replace the adapter.
        ViewAdapter.setLayoutManager(recyclerView, LayoutManagers.grid(3));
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
        if (12 != variableId) {
            return false;
        }
        setViewModel((SpecialDetailViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable SpecialDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Listeners are notified before invalidateAll sets the flag. At that moment
        // hasPendingBindings can still report false if no pass was already pending.
        notifyPropertyChanged(12);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change report sets the single bit and returns true, whichever localFieldId or
        // fieldId is given.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        SpecialDetailViewModel viewModel = this.viewModel;
        // With no view model, the pass stops after clearing the flag. The click handler and
        // adapter from an earlier pass stay on the views.
        if (viewModel == null) {
            return;
        }
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(backText, viewModel.backCommand, false);
        BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel.itemBinding, viewModel.items, null, null, null, null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
