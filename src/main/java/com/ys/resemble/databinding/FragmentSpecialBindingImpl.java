/*
 * The constructor maps seven slots: 1–3 come from binding tags and 4–6 from the id table. It
 * clears the tags, gives the list a layout manager once and invalidates. setViewModel replaces the
 * model and invalidates. Each pass registers the model's three observable flags in slots 0–2, so a
 * change in any of them sets the one dirty bit and rebinds every view. Visibility follows each
 * flag, the search and error texts get click commands, and the list gets the item binding and
 * items.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ys.resemble.ui.channelcontent.SpecialViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the specials page: the search entry, the list, and the loading, error and empty views. One
 * dirty bit: a new view model or a change of an observed field; a pass binds every view.
 */
public class FragmentSpecialBindingImpl extends FragmentSpecialBinding  {

    /**
     * Ids take slots 4–6, after the root at 0 and the three tag-mapped TextViews at 1–3, so
     * mapBindings needs 7 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.youlin.xslc.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.youlin.xslc.R.id.recycler_special, 5);
        sViewsWithIds.put(com.youlin.xslc.R.id.iv_loading, 6);
    }

    // views
    @NonNull
    private final android.widget.TextView searchText;
    @NonNull
    private final android.widget.TextView errorText;
    @NonNull
    private final android.widget.TextView emptyText;

    public FragmentSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each flag registered in executeBindings; slot numbers
        // used there must stay below 3.
        super(bindingComponent, root, 3
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Slots 1–3 hold the search, error and empty TextViews, in that order; the cast assumes
        // each is a TextView.
        searchText = (android.widget.TextView) bindings[1];
        errorText = (android.widget.TextView) bindings[2];
        emptyText = (android.widget.TextView) bindings[3];
        // Clears the binding tags on every mapped view, root included, before the root is tagged
        // with this binding.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Set once here, not on each pass, so rebinding never replaces the layout manager. With
        // orientation 1 and reverse false the list is vertical and not reversed.
        ViewAdapter.setLayoutManager(recyclerSpecial, LayoutManagers.linear(1, false));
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
        // Ids other than 12 return false and leave the model unchanged.
        if (12 != variableId) {
            return false;
        }
        setViewModel((SpecialViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable SpecialViewModel ViewModel) {
        this.viewModel = ViewModel;
        notifyPropertyChanged(12);
        // A full invalidate, because the one bit stands for every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any registered flag marks the whole layout dirty; returning true tells the
        // base that a rebind is needed.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a flag that changes while views are being set schedules another
            // pass.
            mDirtyFlags = 0;
        }
        SpecialViewModel viewModel = this.viewModel;
        // A null view model ends the pass before any registration or view update, so the views
        // keep their last visibility and commands.
        if (viewModel == null) {
            return;
        }
        // Registration is redone on every pass, so when a new model arrives its fields take over
        // slots 0–2 from the old one.
        updateRegistration(0, viewModel.isLoading);
        updateRegistration(1, viewModel.isErrorShown);
        updateRegistration(2, viewModel.isEmptyShown);
        // Boolean.TRUE.equals treats null as false. For example, isLoading holding null or false
        // gives GONE, and only true gives VISIBLE.
        ivLoading.setVisibility(Boolean.TRUE.equals(viewModel.isLoading.get()) ? View.VISIBLE : View.GONE);
        errorText.setVisibility(Boolean.TRUE.equals(viewModel.isErrorShown.get()) ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(Boolean.TRUE.equals(viewModel.isEmptyShown.get()) ? View.VISIBLE : View.GONE);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(searchText, viewModel.searchCommand, false);
        // The error text takes a click only while isErrorShown makes it visible, so it works as
        // the retry control.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(errorText, viewModel.retryCommand, false);
        // The adapter is set on every pass from the current itemBinding and items; the four nulls
        // leave the optional arguments unset.
        BindingRecyclerViewAdapters.setAdapter(recyclerSpecial, viewModel.itemBinding, viewModel.items, null, null, null, null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
