/*
 * Binds one titled video block row: the view model's item list fills a three-column grid
 * RecyclerView, the entry's module name becomes the title text, and the body and footer layouts
 * run the view model's commands on tap. Setters and list callbacks only set dirty bits and request
 * a rebind. executeBindings later takes and clears the bits under the object's lock and updates
 * only the views those bits cover. Bits: 0x1 item list changed, 0x4 view model replaced, 0x8 full
 * rebind.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeContentMultipleNewBindingImpl extends ItemHomeContentMultipleNewBinding  {

    /**
     * With both null, mapBindings fills its array only from views the layout tagged for binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;
    @NonNull
    private final android.widget.LinearLayout footerLayout;

    public ItemHomeContentMultipleNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 headerLayout, 1 the title TextView, 2 the RecyclerView, 3 bodyLayout and 4
        // footerLayout, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot: id 0 holds the item list that executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.headerLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[3];
        this.bodyLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        // The root is linked to this binding before invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every mask in executeBindings (0xd,
                // 0xc and 0x8), so narrower pending bits are covered.
                mDirtyFlags = 0x8L;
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
        // Any id other than 1 or 12 returns false, so the caller knows this layout does not
        // declare it.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.MultipleVideoBlockItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps nothing and sets no bit; the RecyclerView's adapter is installed in executeBindings
     * from the view model's item binding and list.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.MultipleVideoBlockItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.VideoItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.VideoItem> List, int fieldId) {
        // The list listener reports every change with field id 0, so any insert, removal or move
        // marks 0x1 and returns true to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change arriving mid-pass sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.MultipleVideoBlockItem viewModel = this.viewModel;
        java.lang.String viewModelEntryModuleName = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.ys.resemble.entity.HomeMultipleEntry viewModelEntry = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadCommand = null;

        // 0xd is list, view model or full. Example: a list change alone gives 0x1, so this block
        // and the adapter call run but the 0xc title and click step is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelObservableList = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the listener to the current list; a null view model passes null, which
                // just drops the old registration.
                updateRegistration(0, viewModelObservableList);

            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelEntry = viewModel.entry;
                    viewModelLoadCommand = viewModel.loadCommand;
                    viewModelMoreCommand = viewModel.moreCommand;
                }
                // A null entry leaves the title text null.
                if (viewModelEntry != null) {
                    viewModelEntryModuleName = viewModelEntry.getModule_name();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The commands come from the view model, not the list, so these run only when the view
            // model changes or on a full pass.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bodyLayout, viewModelMoreCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.footerLayout, viewModelLoadCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEntryModuleName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Only a full pass reaches this, and it always precedes the adapter call below in
                // the same pass.
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The null arguments leave the adapter and its options to the library's defaults; a
            // null list or item binding is passed through as is.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
