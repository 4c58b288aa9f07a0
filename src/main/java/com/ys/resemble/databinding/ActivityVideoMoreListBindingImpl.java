/*
 * Binds a VideoMoreListViewModel to a back button, a title and a vertical list. Changes arrive
 * three ways: setViewModel, invalidateAll, and onFieldChange for the observed title field and item
 * list. Each sets its own bit, and a later executeBindings applies only those views whose masks
 * contain a set bit, so a title change never touches the adapter.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the more list: the back button, the title and the videos in a vertical list. Bits: 0x1
 * title, 0x2 list contents, 0x4 viewModel, 0x8 full rebind.
 */
public class ActivityVideoMoreListBindingImpl extends ActivityVideoMoreListBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView backText;
    @NonNull
    private final android.widget.TextView titleText;

    public ActivityVideoMoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root LinearLayout at 0, back and title text at 1 and 2, list at 3;
        // sViewsWithIds is null, so no id mapping is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoMoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observed-field count, matching registration slots 0 (title) and 1 (items) in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backText = (android.widget.TextView) bindings[1];
        this.backText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 12 is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.more.VideoMoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.more.VideoMoreListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask in executeBindings except the layout-manager one, so a new view
            // model rebinds the title, back command and adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << localFieldId, when its value (fieldId 0)
        // changes.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new title value gives 1 << 0 = 0x1, and an item list change gives
                    // 1 << 1 = 0x2; any other fieldId returns false and marks nothing.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so a field change during the pass sets fresh bits for another
            // pass.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.more.VideoMoreListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;

        // The fields are read on every pass, whatever the bits, because updateRegistration below
        // needs the current title and items.
        if (viewModel != null) {
            viewModelTitle = viewModel.title;
            viewModelItems = viewModel.items;
            viewModelItemBinding = viewModel.itemBinding;
            viewModelBackCommand = viewModel.backCommand;
        }
        // Re-registering each pass keeps slots 0 and 1 on the current view model's title and list,
        // so later changes to them come back through onFieldChange.
        updateRegistration(0, viewModelTitle);
        updateRegistration(1, viewModelItems);
        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xd combines title 0x1, viewModel 0x4 and full 0x8; a null title field yields
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle != null ? viewModelTitle.get() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc: only a new view model or a full rebind changes the back command, not title
            // or item changes.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backText, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, so the layout manager survives view model swaps.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xe: an item change (0x2), a new view model (0x4) or a full rebind (0x8)
            // re-runs setAdapter; a title-only change (0x1) skips it.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
