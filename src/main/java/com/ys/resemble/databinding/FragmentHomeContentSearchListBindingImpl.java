/*
 * Binds a HomeContentSearchListViewModel's results to the root RecyclerView. The vertical layout
 * manager is installed once, in the constructor. After that, setViewModel or any reported field
 * change sets the single bit and requests a pass. Each pass hands itemBinding and items to the
 * collection adapter, or does nothing when no view model is set.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.homecontent.videosearch.HomeContentSearchListViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the search results to a vertical list. One dirty bit: a new view model or a change of an
 * observed field; a pass binds every view.
 */
public class FragmentHomeContentSearchListBindingImpl extends FragmentHomeContentSearchListBinding  {

    public FragmentHomeContentSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 with no id table returns only the root, at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentHomeContentSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Clears the layout tag on every mapped view, here only the root, before setRootTag tags
        // it with this binding.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // The cast requires the root to be a RecyclerView. Setting the layout manager here means
        // later passes only rebind the adapter.
        ViewAdapter.setLayoutManager((RecyclerView) root, LayoutManagers.linear(1, false));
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
        setViewModel((HomeContentSearchListViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable HomeContentSearchListViewModel ViewModel) {
        this.viewModel = ViewModel;
        notifyPropertyChanged(12);
        // Overwrites the bits and requests a pass, since the one bit covers every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Marks the binding dirty for any slot and field id; returning true asks for a rebind.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears the bit first, so a pass with no view model leaves nothing pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        HomeContentSearchListViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        BindingRecyclerViewAdapters.setAdapter((RecyclerView) getRoot(), viewModel.itemBinding, viewModel.items, null, null, null, null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
