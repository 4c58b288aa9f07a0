/*
 * Fills a finished-group row from a DownloadCompleteItemViewModel: every pass registers five
 * observables, four on the item and editing on the parent model, and rewrites the check mark,
 * title, a combined count-and-size line and the tap command. Any of them changing sets the single
 * bit, so the whole row is redone.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ys.resemble.ui.mine.DownloadCompleteItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a finished group: the check mark while editing, the title, the episode count and size; a
 * tap selects while editing and plays otherwise. One bit: 0x1 rebind.
 */
public class ItemDownnloadCompleteVideoBindingImpl extends ItemDownnloadCompleteVideoBinding {

    private final Object[] views;
    private DownloadCompleteItemViewModel viewModel;

    public ItemDownnloadCompleteVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots, one per updateRegistration call below, in the same order.
        super(bindingComponent, root, 5);
        // Four slots; executeBindings reads 1 as the check mark, 2 as the title and 3 as the count
        // and size line.
        views = mapBindings(bindingComponent, root, 4, null, null);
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
            viewModel = (DownloadCompleteItemViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        DownloadCompleteItemViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.title);
        updateRegistration(1, viewModel.countText);
        updateRegistration(2, viewModel.sizeText);
        updateRegistration(3, viewModel.selected);
        // editing is shared through the parent model, so toggling it rebinds every row on that
        // parent.
        updateRegistration(4, viewModel.parentModel.editing);
        View check = (View) views[1];
        check.setVisibility(viewModel.parentModel.editing.get() ? View.VISIBLE : View.GONE);
        check.setSelected(viewModel.selected.get());
        TextViewBindingAdapter.setText((TextView) views[2], viewModel.title.get());
        // Joined with two spaces: a count of "3 episodes" and a size of "1.2 GB" give "3 episodes
        // 1.2 GB"; a null part shows as the word null.
        TextViewBindingAdapter.setText((TextView) views[3], viewModel.countText.get() + "  " + viewModel.sizeText.get());
        // selectCommand while editing, playCommand otherwise; picked again on every pass.
        ViewAdapter.onClickCommand(getRoot(), viewModel.parentModel.editing.get() ? viewModel.selectCommand : viewModel.playCommand, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
