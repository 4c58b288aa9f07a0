/*
 * Feeds five RecyclerViews from a ChannelViewModel. Four horizontal rows share filterBinding, each
 * with its own item list, and a three-column grid uses itemBinding with items. Layout managers are
 * set once in the constructor, while adapters are reattached on every pass. setViewModel goes
 * through invalidateAll to set the bit and request a rebind; onFieldChange only sets the bit and
 * returns true. executeBindings clears the bit and, when a model is present, binds all five lists.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.channelcontent.ChannelViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the channel page: four filter rows and the results grid. One dirty bit: a new view model
 * or a change of an observed field; a pass binds every view.
 */
public class FragmentChannelBindingImpl extends FragmentChannelBinding  {

    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView thirdList;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView fourthList;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView resultList;

    public FragmentChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots: 0 for the root and 1 to 5 for the lists that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        firstList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        secondList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        thirdList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        fourthList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        resultList = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        // Clears the layout tag on every slot, root included, before setRootTag tags the root with
        // this binding.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Each filter row gets a linear manager with orientation 0 (horizontal) that is not
        // reversed.
        for (RecyclerView row : new RecyclerView[]{firstList, secondList, thirdList, fourthList}) {
            ViewAdapter.setLayoutManager(row, LayoutManagers.linear(0, false));
        }
        // The results list gets a 3-span grid; because this runs only here, a new view model keeps
        // the same managers.
        ViewAdapter.setLayoutManager(resultList, LayoutManagers.grid(3));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single bit 0x1; replacing the all-ones start value leaves exactly one pending pass.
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
        // Only id 12 is accepted as the view model; other ids return false, and a
        // non-ChannelViewModel object throws ClassCastException at the cast below.
        if (12 != variableId) {
            return false;
        }
        setViewModel((ChannelViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable ChannelViewModel ViewModel) {
        // Goes through invalidateAll, which both sets 0x1 and requests the rebind, so setting null
        // also schedules a pass.
        this.viewModel = ViewModel;
        notifyPropertyChanged(12);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed field, whatever its id, marks the whole page dirty, and returning true
        // tells ViewDataBinding that a rebind is needed.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the views are read lets a change during the pass set the bit again and
        // schedule another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ChannelViewModel viewModel = this.viewModel;
        // With no model nothing is rebound, so the lists keep whatever adapters they already had.
        if (viewModel == null) {
            return;
        }
        // The four filter rows share filterBinding and differ only in their item list.
        BindingRecyclerViewAdapters.setAdapter(firstList, viewModel.filterBinding, viewModel.firstItems, null, null, null, null);
        BindingRecyclerViewAdapters.setAdapter(secondList, viewModel.filterBinding, viewModel.secondItems, null, null, null, null);
        BindingRecyclerViewAdapters.setAdapter(thirdList, viewModel.filterBinding, viewModel.thirdItems, null, null, null, null);
        BindingRecyclerViewAdapters.setAdapter(fourthList, viewModel.filterBinding, viewModel.fourthItems, null, null, null, null);
        // The results grid uses its own itemBinding and items list.
        BindingRecyclerViewAdapters.setAdapter(resultList, viewModel.itemBinding, viewModel.items, null, null, null, null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
