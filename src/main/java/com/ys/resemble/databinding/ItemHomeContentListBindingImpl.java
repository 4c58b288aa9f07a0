/*
 * Shows one ListVideoItem as a row. setViewModel and invalidateAll set dirty bits and request a
 * rebind, and executeBindings clears them and writes the model's video into the row. A score is
 * shown only when the video has one. Nothing on the model is observed, so the row changes only
 * when a new model is set or everything is invalidated.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the item_home_content_list layout. A pass binds the cover, score and name, and the click. Bits: 0x1 viewModel, 0x2 full rebind.
 */
public class ItemHomeContentListBindingImpl extends ItemHomeContentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to binding slots 1 to 3. Slot 0 is the root, hence the count of 4 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.youlin.xslc.R.id.iv_cover, 1);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_score, 2);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_name, 3);
    }

    public ItemHomeContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // The 0x2 bit makes the first pass run even before any model is set.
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
        // Id 12 is the only variable this row takes. For any other id it returns false and leaves
        // the model as it was.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.ListVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.ListVideoItem ViewModel) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.ListVideoItem viewModel = this.viewModel;
        // A null model skips the view updates, but the flags are already cleared, so
        // hasPendingBindings reports false.
        if (viewModel == null) {
            return;
        }
        com.bumptech.glide.Glide.with(this.ivCover).load(viewModel.video.getVod_pic()).into(this.ivCover);
        String score = viewModel.video.getVod_douban_score();
        // When StringUtils.isEmpty reports the score empty, tvScore is given null and shows
        // nothing. Any other string is shown as ScoreFormatter.formatScore returns it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, me.goldze.mvvmhabit.utils.StringUtils.isEmpty(score) ? null : com.ys.resemble.util.ScoreFormatter.formatScore(score));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModel.video.getVod_name());
        // Clicks on the whole row root run itemClick.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(getRoot(), viewModel.itemClick, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
