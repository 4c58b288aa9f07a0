/*
 * Binds one episode button to a TvAndComicItemViewModel and follows its isSelected. setViewModel
 * stores the model, sets bit 0x1 and schedules a pass. executeBindings registers isSelected as
 * observed field 0, writes the title, picks the text color and mark visibility, and hooks the
 * click. A later change to isSelected reaches onFieldChange, which sets the bit again so the
 * button redraws.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an episode button: its title, the playing mark while it is selected, and the click. Bits: 0x1 viewModel or isSelected, 0x2 full rebind.
 */
public class ItemVideoPlayTvSetNumBindingImpl extends ItemVideoPlayTvSetNumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table puts tv_name at index 1 and iv_is_play at index 2, with the root at index
        // 0, which is why mapBindings is asked for 3 views.
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_name, 1);
        sViewsWithIds.put(com.youlin.xslc.R.id.iv_is_play, 2);
    }

    public ItemVideoPlayTvSetNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayTvSetNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 12 is the viewModel variable id, the same id setViewModel reports. Any other id returns
        // false.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.videodetail.TvAndComicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videodetail.TvAndComicItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any registered field changed: bind the view model again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class the change matters, so it schedules another pass.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so each pass binds everything.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.videodetail.TvAndComicItemViewModel viewModel = this.viewModel;
        // With no view model the pass stops here: nothing is registered and the views keep what
        // they show.
        if (viewModel == null) {
            return;
        }
        // This runs on every pass, so after setViewModel swaps models the observation follows the
        // current model's isSelected.
        updateRegistration(0, viewModel.isSelected);
        // title is read but not observed, so a change to the title shows only on a later pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModel.title.get());
        // Boolean.TRUE.equals counts null as not selected. true gives color_42BD56 and a VISIBLE
        // mark; false or null gives color_1C1C1C and GONE.
        this.tvName.setTextColor(getRoot().getContext().getColor(Boolean.TRUE.equals(viewModel.isSelected.get()) ? com.youlin.xslc.R.color.color_42BD56 : com.youlin.xslc.R.color.color_1C1C1C));
        this.ivIsPlay.setVisibility(Boolean.TRUE.equals(viewModel.isSelected.get()) ? View.VISIBLE : View.GONE);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(getRoot(), viewModel.clickCommand, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
