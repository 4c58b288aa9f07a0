/*
 * Connects a DownloadCompleteViewModel to the 我的下载 page. setVariable stores the model and
 * invalidates, and executeBindings then registers five observables, copies their current values
 * into the views and attaches the click commands. When any registered observable changes,
 * onFieldChange raises the single dirty bit, and the next pass rebinds every view again rather
 * than only the one that changed.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ys.resemble.ui.mine.DownloadCompleteViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds 我的下载: back, title and 编辑, the 正在缓存 entry, the finished groups, and the edit bar (全选, 删除)
 * while editing. One bit: 0x1 rebind.
 */
public class ActivityDownloadBindingImpl extends ActivityDownloadBinding {

    /**
     * Views found by mapBindings, indexed in layout order. Slot 0 is not read in this class, and
     * slots 1 to 8 are cast to the types executeBindings expects, so the layout's binding order
     * must match these indexes.
     */
    private final Object[] views;
    private DownloadCompleteViewModel viewModel;

    public ActivityDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 observed fields, matching registration ids 0 to 4 in executeBindings. Registering a
        // sixth observable would need this raised to 6.
        super(bindingComponent, root, 5);
        // Allocates 9 slots, covering indexes 0 to 8.
        views = mapBindings(bindingComponent, root, 9, null, null);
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
        // Id 12 is the view model variable. Any other id is refused with false and changes
        // nothing.
        if (12 == variableId) {
            viewModel = (DownloadCompleteViewModel) variable;
            // A new view model invalidates everything, so the next pass rebinds all views and
            // moves the registrations onto the new model's observables.
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Whatever the field id, this raises the single bit, so the whole layout rebinds.
            // Returning true makes the base class schedule that pass.
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the model is read, so a change that lands during the pass
            // raises the bit again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        DownloadCompleteViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            // With no view model, the pass stops here and the views keep what they last showed.
            return;
        }
        // Ids 0 to 4 tie each observable to onFieldChange. For example, toggling editing fires id
        // 2, which leads to a full pass that re-reads editing.get() for the edit bar in views[6].
        updateRegistration(0, viewModel.title);
        updateRegistration(1, viewModel.editText);
        updateRegistration(2, viewModel.editing);
        updateRegistration(3, viewModel.selectAllText);
        updateRegistration(4, viewModel.downloadingText);
        ViewAdapter.onClickCommand((View) views[1], viewModel.backCommand, false);
        TextViewBindingAdapter.setText((TextView) views[2], viewModel.title.get());
        TextViewBindingAdapter.setText((TextView) views[3], viewModel.editText.get());
        ViewAdapter.onClickCommand((View) views[3], viewModel.rightCommand, false);
        TextViewBindingAdapter.setText((TextView) views[4], viewModel.downloadingText.get());
        ViewAdapter.onClickCommand((View) views[4], viewModel.openDownloadingCommand, false);
        // The list gets allItems, laid out by itemBinding; the trailing nulls pass no further
        // adapter options. The next line shows views[6] with VISIBLE while editing and hides it
        // with GONE otherwise.
        BindingRecyclerViewAdapters.setAdapter((RecyclerView) views[5], viewModel.itemBinding, viewModel.allItems, null, null, null, null);
        ((View) views[6]).setVisibility(viewModel.editing.get() ? View.VISIBLE : View.GONE);
        // The select-all text and its command share views[7], and delete sits on views[8]. Both
        // are bound even while the bar is hidden.
        TextViewBindingAdapter.setText((TextView) views[7], viewModel.selectAllText.get());
        ViewAdapter.onClickCommand((View) views[7], viewModel.selectAllCommand, false);
        ViewAdapter.onClickCommand((View) views[8], viewModel.deleteCommand, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
