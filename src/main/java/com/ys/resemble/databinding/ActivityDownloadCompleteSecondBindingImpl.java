/*
 * Connects a DownloadCompleteSecondViewModel to the page listing one video's finished episodes.
 * setVariable stores the model and invalidates; executeBindings registers title, editText and
 * editing, writes their values into the views and hooks up the back, edit and delete commands. Any
 * registered change sets the one dirty bit, so the next pass redoes every view.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ys.resemble.ui.mine.DownloadCompleteSecondViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds a video's downloaded episodes: back, title and 编辑, the rows, and 删除 while editing. One
 * bit: 0x1 rebind.
 */
public class ActivityDownloadCompleteSecondBindingImpl extends ActivityDownloadCompleteSecondBinding {

    /**
     * Slots from mapBindings in layout order. Slot 0 is not read here, and slots 1 to 6 are cast
     * to the view types used in executeBindings.
     */
    private final Object[] views;
    private DownloadCompleteSecondViewModel viewModel;

    public ActivityDownloadCompleteSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observed fields, matching registration ids 0 to 2. Adding one more observable needs 4.
        super(bindingComponent, root, 3);
        // Allocates 7 slots, indexes 0 to 6.
        views = mapBindings(bindingComponent, root, 7, null, null);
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
        // Only id 12, the view model, is accepted; other ids return false and change nothing.
        if (12 == variableId) {
            viewModel = (DownloadCompleteSecondViewModel) variable;
            // Invalidating means the next pass re-registers on the new model and rebinds all
            // views.
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // The field id is ignored, so a change to title, editText or editing rebinds the whole
            // layout; true asks the base class to schedule it.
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
        DownloadCompleteSecondViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            // Without a view model, the views keep their last values.
            return;
        }
        // Id 2 is editing. When it flips, a full pass re-reads it and the delete bar in views[5]
        // switches between VISIBLE and GONE.
        updateRegistration(0, viewModel.title);
        updateRegistration(1, viewModel.editText);
        updateRegistration(2, viewModel.editing);
        ViewAdapter.onClickCommand((View) views[1], viewModel.backCommand, false);
        TextViewBindingAdapter.setText((TextView) views[2], viewModel.title.get());
        TextViewBindingAdapter.setText((TextView) views[3], viewModel.editText.get());
        ViewAdapter.onClickCommand((View) views[3], viewModel.rightCommand, false);
        // Rows come from items via itemBinding; the trailing nulls pass no further adapter
        // options.
        BindingRecyclerViewAdapters.setAdapter((RecyclerView) views[4], viewModel.itemBinding, viewModel.items, null, null, null, null);
        ((View) views[5]).setVisibility(viewModel.editing.get() ? View.VISIBLE : View.GONE);
        // Delete on views[6] stays bound even while its bar is hidden.
        ViewAdapter.onClickCommand((View) views[6], viewModel.deleteCommand, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
