/*
 * Creates the banner row's binding from a RelativeLayout root whose BannerView is found by id
 * rather than by binding tag, so it is mapped through sViewsWithIds. No observable fields are
 * registered, so the banner is refreshed only when setViewModel or invalidateAll sets a bit and
 * executeBindings runs. The dirty field starts all ones and the constructor's invalidateAll
 * replaces it with 0x2.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youlin.xslc.R;

/**
 * Binds the banner row: the slide view model's videos become the banner's pages. Bits: 0x1
 * viewModel, 0x2 full rebind.
 */
public class ItemHomeContentMultipleSlideBindingImpl extends ItemHomeContentMultipleSlideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.home_banner goes to slot 1, the index the constructor casts to BannerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_banner, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemHomeContentMultipleSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots: nothing inside the view model is watched.
        super(bindingComponent, root, 0
            , (com.ys.resemble.widgets.BannerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the banner was located by id, not by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so invalidateAll redoes the whole banner setup.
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
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.HomeContentSlideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.HomeContentSlideViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.HomeContentSlideViewModel viewModel = this.viewModel;
        // The banner's pages are the view model's videos; it reports its page to the view model,
        // and a tap runs clickCommand.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Either bit runs the same three steps. With a null view model nothing is applied, so
            // the banner keeps what an earlier pass set. Each pass builds a new VideoBannerAdapter
            // over the current viewModel.videos, and the page listener is attached before the
            // adapter.
            this.homeBanner.setPageListener(viewModel);
            this.homeBanner.setAdapter(new com.ys.resemble.banner.VideoBannerAdapter(this.homeBanner.getContext(), viewModel.videos));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.homeBanner, viewModel.clickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
