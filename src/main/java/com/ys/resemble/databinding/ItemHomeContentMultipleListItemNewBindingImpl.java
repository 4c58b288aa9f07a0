/*
 * Keeps a VideoItem card's views in step with its item. setViewModel, the two observable text
 * fields (via onFieldChange) and invalidateAll each set a bit and request a rebind.
 * executeBindings later takes those bits and rewrites only the views whose mask they hit. The pass
 * also re-registers the text fields of whichever item is current, so after a swap the card listens
 * to the new item only.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a VideoItem card of a titled block: cover, badge, score, episode caption and name; a tap
 * runs itemClick. Bits: 0x1 scoreText, 0x2 episodeText, 0x4 viewModel, 0x8 full rebind.
 */
public class ItemHomeContentMultipleListItemNewBindingImpl extends ItemHomeContentMultipleListItemNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView scoreText;
    @NonNull
    private final android.widget.TextView episodeText;
    @NonNull
    private final android.widget.TextView nameText;

    public ItemHomeContentMultipleListItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots come back from mapBindings: the root LinearLayout at 0 and the five child
        // views at 1 to 5, found without an id table or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleListItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field slots 0 and 1 for scoreText and episodeText, giving bits 0x1
        // and 0x2.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[3];
        this.scoreText.setTag(null);
        this.episodeText = (android.widget.TextView) bindings[4];
        this.episodeText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of masks 0xd, 0xe and 0xc alike, so a full rebind touches every
                // view.
                mDirtyFlags = 0x8L;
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
        // Variable id 12 is the viewModel; other ids are declined with false.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.VideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.VideoItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 likewise sits in every mask, so a new item redraws the full card.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << localFieldId, when its value (fieldId 0)
        // changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a change arriving mid-pass sets
            // fresh bits for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.VideoItem viewModel = this.viewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScoreText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEpisodeText = null;
        com.ys.resemble.entity.RecommandVideosEntity viewModelVideo = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        if (viewModel != null) {
            viewModelScoreText = viewModel.scoreText;
            viewModelEpisodeText = viewModel.episodeText;
            viewModelVideo = viewModel.video;
            viewModelIcon = viewModel.icon;
            viewModelItemClick = viewModel.itemClick;
        }
        // Pointing slots 0 and 1 at the current item's fields drops the listeners on a previous
        // item's fields; null fields leave the slots empty.
        updateRegistration(0, viewModelScoreText);
        updateRegistration(1, viewModelEpisodeText);
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, viewModelScoreText != null ? viewModelScoreText.get() : null);
        }
        // Example: episodeText changes and onFieldChange(1, …, 0) sets 0x2. Then 0x2 & 0xe is
        // nonzero but 0x2 & 0xd and 0x2 & 0xc are zero, so only the episode caption is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeText, viewModelEpisodeText != null ? viewModelEpisodeText.get() : null);
        }
        // Icon, name, cover and click handler are not observables, so they refresh only when a new
        // item (0x4) or a full rebind (0x8) is pending.
        if ((dirtyFlags & 0xcL) != 0) {
            this.iconImage.setImageDrawable(viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelVideo != null ? viewModelVideo.getVod_name() : null);
            // The cover: vod_pic through Glide.
            if (viewModelVideo != null) {
                // A null video skips the load, leaving the cover showing its earlier image.
                com.bumptech.glide.Glide.with(this.coverImage).load(viewModelVideo.getVod_pic()).into(this.coverImage);
            }
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
