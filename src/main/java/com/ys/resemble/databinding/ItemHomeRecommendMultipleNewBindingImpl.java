/*
 * Fills a recommend block from a RecommendBlockViewModel. setViewModel marks 0x1 and requests a
 * rebind. executeBindings then sets the title from the block's topic, attaches its videoItems to
 * the list with its itemBinding, and wires the more and change-batch taps. Nothing is observed, so
 * only setViewModel or invalidateAll starts a pass.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the item_home_recommend_multiple_new layout. A pass binds the title, the videos (a two-column grid) and the "more" and "change batch" clicks. Bits: 0x1 viewModel, 0x2 full rebind.
 */
public class ItemHomeRecommendMultipleNewBindingImpl extends ItemHomeRecommendMultipleNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 4; slot 0 is the root, so 5 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_title, 1);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_more, 2);
        sViewsWithIds.put(com.youlin.xslc.R.id.recycler_view, 3);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_change, 4);
    }

    public ItemHomeRecommendMultipleNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count is 0 because this binding registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that installs the layout manager, so it is set on
                // construction and by invalidateAll.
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
        // Id 12 alone is accepted; other ids return false.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.recommend.RecommendBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.recommend.RecommendBlockViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied before clearing because the layout-manager step below tests
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.recommend.RecommendBlockViewModel viewModel = this.viewModel;
        // A null block ends the pass, leaving the list, title and taps as they were.
        if (viewModel == null) {
            return;
        }
        // The topic must be non-null, and its module name becomes the title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModel.topic.getModule_name());
        // A new block alone (0x1) keeps the existing grid; only 0x2 builds a two-column one.
        // Example: constructing the binding and then calling setViewModel before the pass leaves
        // 0x3, and 0x3 & 0x2 = 0x2 installs the grid.
        if ((dirtyFlags & 0x2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        // The adapter is set on every pass with the block's itemBinding and videoItems, and the
        // trailing nulls supply none of the optional extras.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.videoItems, null, null, null, null);
        // moreCommand runs on a tap of the more link, and loadCommand on a tap of the change-batch
        // label.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMore, viewModel.moreCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvChange, viewModel.loadCommand, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
