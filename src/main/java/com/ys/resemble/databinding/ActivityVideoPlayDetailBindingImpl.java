/*
 * Binds a VideoPlayDetailViewModel to the detail screen's name and five lists. Three adapters can
 * be supplied through setVariable and are handed to setAdapter for the episode, variety and
 * comment lists. Every pass rebinds everything from the view model, whatever bits are set, and
 * re-registers the name field so its changes return through onFieldChange and schedule another
 * full pass.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the video detail screen: the name, and the episode, recommended, special and comment lists with their adapters (2 commentAdapter, 9 tvAndComicAdapter, 11 varietyAdapter). Bits: 0x1 a variable or name, 0x2 full rebind.
 */
public class ActivityVideoPlayDetailBindingImpl extends ActivityVideoPlayDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps a view to a slot in the array from mapBindings; slot 0 is the root, and
        // slots 1 to 15 must match the casts in the private constructor.
        sViewsWithIds.put(com.youlin.xslc.R.id.video_player, 1);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_name, 2);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_intro, 3);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_set_num, 4);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_land_set_num, 5);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_feedback, 6);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_barrage, 7);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_land_barrage, 8);
        sViewsWithIds.put(com.youlin.xslc.R.id.rv_tv, 9);
        sViewsWithIds.put(com.youlin.xslc.R.id.rv_variety, 10);
        sViewsWithIds.put(com.youlin.xslc.R.id.rv_recommend, 11);
        sViewsWithIds.put(com.youlin.xslc.R.id.rv_special, 12);
        sViewsWithIds.put(com.youlin.xslc.R.id.rv_comment, 13);
        sViewsWithIds.put(com.youlin.xslc.R.id.et_input, 14);
        sViewsWithIds.put(com.youlin.xslc.R.id.tv_send, 15);
    }

    public ActivityVideoPlayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the name, registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (chuangyuan.ycj.videolibrary.widget.VideoPlayerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; executeBindings does not test
                // which bit is set.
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
        // Ids 2, 9 and 11 only store an adapter: no bit is set and no pass is scheduled, so the
        // adapter is used from the next pass some other call triggers, such as the one
        // setViewModel schedules. A value of the wrong type fails the cast.
        if (2 == variableId) {
            commentAdapter = (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable;
        }
        else if (9 == variableId) {
            tvAndComicAdapter = (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable;
        }
        else if (11 == variableId) {
            varietyAdapter = (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable;
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel ViewModel) {
        // With a null view model the pass returns early, and the views keep whatever they last
        // showed.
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
            // Any change from any registered field, with any fieldId, sets 0x1 and returns true,
            // so the whole screen is rebound rather than just the changed field.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before reading, so a change arriving mid-pass sets the bit again and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel viewModel = this.viewModel;
        // No view model: nothing is registered or set on this pass.
        if (viewModel == null) {
            return;
        }
        // Registering on each pass keeps slot 0 on the current view model's name field; if that
        // field object is replaced, the listener moves with it.
        updateRegistration(0, viewModel.name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModel.name.get());
        // Episode, variety and comment lists get the stored adapters, which may still be null; the
        // recommend and special lists always get null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvTv, viewModel.tvItemBinding, viewModel.tvItems, tvAndComicAdapter, null, null, null);
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvVariety, viewModel.varietyItemBinding, viewModel.varietyItems, varietyAdapter, null, null, null);
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvRecommend, viewModel.recommendItemBinding, viewModel.recommendItems, null, null, null, null);
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSpecial, viewModel.specialItemBinding, viewModel.specialItems, null, null, null, null);
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvComment, viewModel.commentItemBinding, viewModel.commentItems, commentAdapter, null, null, null);
    }
    /**
     * Set only through setVariable; null until a caller supplies one.
     */
    private me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter commentAdapter;
    private me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter tvAndComicAdapter;
    private me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter varietyAdapter;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
