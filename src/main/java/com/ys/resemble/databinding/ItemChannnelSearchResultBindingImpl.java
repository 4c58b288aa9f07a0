/*
 * Turns one RecommendItemViewModel into a channel result row: executeBindings reads the model's
 * video entity and two observable texts into the three mapped views and puts the click command on
 * the row. invalidateAll, setViewModel and onFieldChange all set the same single bit and request a
 * rebind, so every pass rewrites all views from the current model.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.ys.resemble.ui.channelcontent.RecommendItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one channel result: cover, name, and score or episodes; a tap opens the video. One dirty
 * bit: a new view model or a change of an observed field; a pass binds every view.
 */
public class ItemChannnelSearchResultBindingImpl extends ItemChannnelSearchResultBinding  {

    // views
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView infoText;

    public ItemChannnelSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped; the private constructor reads slots 1 to 3 as the cover, name and
        // info views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemChannnelSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        coverImage = (android.widget.ImageView) bindings[1];
        nameText = (android.widget.TextView) bindings[2];
        infoText = (android.widget.TextView) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Sets the bit so the first pass binds the row.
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
        // 12 is the id this binding uses for viewModel; any other id returns false and leaves the
        // binding unchanged.
        if (12 != variableId) {
            return false;
        }
        setViewModel((RecommendItemViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable RecommendItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Listeners of property 12 hear of the change before invalidateAll sets the bit and
        // schedules the pass.
        notifyPropertyChanged(12);
        invalidateAll();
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
            // The bit is cleared before the model is read, so a change during this pass sets it
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        RecommendItemViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            // With no view model the pass ends here and the views keep what they showed before.
            return;
        }
        Glide.with(coverImage).load(viewModel.videoEntity.getVod_pic()).into(coverImage);
        TextViewBindingAdapter.setText(nameText, viewModel.videoEntity.getVod_name());
        // scoreText wins whenever it is not null; only a null score falls back to subtitle, which
        // may itself be null.
        TextViewBindingAdapter.setText(infoText, viewModel.scoreText.get() != null ? viewModel.scoreText.get() : viewModel.subtitle.get());
        // The command goes on the root view, so a tap anywhere on the row runs it.
        ViewAdapter.onClickCommand(getRoot(), viewModel.clickCommand, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
