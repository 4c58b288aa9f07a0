/*
 * Fills a downloading row from a DownloadVideoItemViewModel and watches eight observables, seven
 * on the item and editing on the parent model. A change to any of them sets the single bit, and
 * the pass rewrites the check mark, name, a combined progress line, the status text, the row's
 * enabled state and its tap command.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ys.resemble.ui.mine.DownloadVideoItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a downloading row: the check mark while editing, the name, percent, size and rate, and the
 * status; a tap selects while editing and pauses or resumes otherwise. One bit: 0x1 rebind.
 */
public class ItemDownnloadingVideoBindingImpl extends ItemDownnloadingVideoBinding {

    private final Object[] views;
    private DownloadVideoItemViewModel viewModel;

    public ItemDownnloadingVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight observable slots, matching the eight updateRegistration calls below.
        super(bindingComponent, root, 8);
        // Five slots; slots 1 to 4 are read as check mark, name, progress line and status.
        views = mapBindings(bindingComponent, root, 5, null, null);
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
            viewModel = (DownloadVideoItemViewModel) variable;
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
        DownloadVideoItemViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.completeName);
        updateRegistration(1, viewModel.statusText);
        updateRegistration(2, viewModel.percent);
        updateRegistration(3, viewModel.rateText);
        updateRegistration(4, viewModel.sizeText);
        updateRegistration(5, viewModel.selected);
        updateRegistration(6, viewModel.actionEnabled);
        // editing sits on the parent model, so entering or leaving edit mode rebinds every row on
        // that parent.
        updateRegistration(7, viewModel.parentModel.editing);
        View check = (View) views[1];
        check.setVisibility(viewModel.parentModel.editing.get() ? View.VISIBLE : View.GONE);
        check.setSelected(viewModel.selected.get());
        TextViewBindingAdapter.setText((TextView) views[2], viewModel.completeName.get());
        // Percent 42, size "300 MB" and rate "1.2 MB/s" give "42%  300 MB  1.2 MB/s"; a null text
        // part shows as null.
        TextViewBindingAdapter.setText((TextView) views[3], viewModel.percent.get() + "%  " + viewModel.sizeText.get() + "  " + viewModel.rateText.get());
        TextViewBindingAdapter.setText((TextView) views[4], viewModel.statusText.get());
        // A disabled root does not run its click, so while actionEnabled is false neither command
        // fires, in edit mode too.
        getRoot().setEnabled(viewModel.actionEnabled.get());
        // toggleCommand while editing, controlCommand otherwise; since editing is observed,
        // switching mode rebinds and swaps them.
        ViewAdapter.onClickCommand(getRoot(), viewModel.parentModel.editing.get() ? viewModel.toggleCommand : viewModel.controlCommand, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
