/*
 * Keeps the share screen's views in step with an ExtensionShareFragmentViewModel. setViewModel, or
 * a change to one of six observed fields, sets a dirty bit and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock. It reads only the fields whose group masks match,
 * re-registers them in listener slots 0 to 5 and writes the results to the views. The three
 * visibilities come from the two Boolean fields together, the four texts come straight from the
 * String fields, and the click commands are rebound only for a new view model or a full rebind.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the fragment_extension_share layout: loading and empty pick the visible state, the
 * invite texts fill the text views and the three commands take the clicks. Bits: 0x1 loading,
 * 0x2 empty, 0x4 inviteCode, 0x8 invitedCount, 0x10 rewardText, 0x20 titleText, 0x40 viewModel,
 * 0x80 full rebind.
 */
public class FragmentExtensionShareBindingImpl extends FragmentExtensionShareBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these ids take slots 1 to 13 and the array size is 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.youlin.xslc.R.id.ivLoading, 1);
        sViewsWithIds.put(com.youlin.xslc.R.id.ivQrCode, 2);
        sViewsWithIds.put(com.youlin.xslc.R.id.llEmpty, 3);
        sViewsWithIds.put(com.youlin.xslc.R.id.llInvitedContainer, 4);
        sViewsWithIds.put(com.youlin.xslc.R.id.llLoading, 5);
        sViewsWithIds.put(com.youlin.xslc.R.id.svContent, 6);
        sViewsWithIds.put(com.youlin.xslc.R.id.tvInviteCode, 7);
        sViewsWithIds.put(com.youlin.xslc.R.id.tvInvitedCount, 8);
        sViewsWithIds.put(com.youlin.xslc.R.id.tvRecord, 9);
        sViewsWithIds.put(com.youlin.xslc.R.id.tvRefresh, 10);
        sViewsWithIds.put(com.youlin.xslc.R.id.tvRewardText, 11);
        sViewsWithIds.put(com.youlin.xslc.R.id.tvShare, 12);
        sViewsWithIds.put(com.youlin.xslc.R.id.tvTitle, 13);
    }

    public FragmentExtensionShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentExtensionShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of listener slots, one for each ObservableField read in executeBindings.
        // Each cast must match the view type at that slot in the layout.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared, and setRootTag now ties the root view to
        // this binding.
        setRootTag(root);
        // Starts with only the full-rebind bit 0x80, which every mask in executeBindings contains,
        // so the first pass writes every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x80 already selects every group and any
                // earlier bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means a pass is still due; executeBindings zeroes the field when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id that setViewModel also reports. Any other id is refused with
        // false.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.sharecontent.ExtensionShareFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.sharecontent.ExtensionShareFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new view model re-reads all six fields, re-registers
            // their listeners and rebinds the three commands.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        // Defers the pass instead of running it here, so the new bit is picked up by the next
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 loading, 1
        // empty, 2 inviteCode, 3 invitedCount, 4 rewardText, 5 titleText. Each handler marks only
        // that field's own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInvitedCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRewardText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports from set. Any other
        // id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Bit 0x2 shares the visibility group (mask 0xc3) with loading, so either change
        // recomputes all three visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteCode(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitedCount(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardText(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives during the pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every group below works from the same instance.
        com.ys.resemble.ui.sharecontent.ExtensionShareFragmentViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvitedCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRewardText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.Boolean viewModelLoadingGet = null;
        java.lang.Boolean viewModelEmptyGet = null;
        java.lang.String viewModelInviteCodeGet = null;
        java.lang.String viewModelInvitedCountGet = null;
        java.lang.String viewModelRewardTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewModelEmptyViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelOpenRecordCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Object> viewModelShareCommand = null;

        // 0xff covers all eight bits; with none set, every read and every write below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc3 = 0x80 full | 0x40 viewModel | 0x2 empty | 0x1 loading. Content visibility
            // depends on both Booleans, so a change to either recomputes all three values.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                        viewModelEmpty = viewModel.empty;
                    }
                    // Points slots 0 and 1 at the current fields, or drops their listeners when
                    // the view model is null, so that later set calls reach onFieldChange.
                    updateRegistration(0, viewModelLoading);
                    updateRegistration(1, viewModelEmpty);


                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    if (viewModelEmpty != null) {
                        viewModelEmptyGet = viewModelEmpty.get();
                    }


                    // safeUnbox turns a null Boolean into false, whether it comes from a null view
                    // model, a null field or an unset value.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGet);
                    // @{viewModel.loading ? View.VISIBLE : View.GONE}, the same for empty, and the
                    // content only when neither is set.
                    viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Example: loading true and empty false give llLoading VISIBLE, llEmpty GONE
                    // and svContent GONE. Both false show only svContent. Both true show loading
                    // and empty together and hide the content.
                    viewModelLoadingViewModelEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet || androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each text group reads only its own field, so a change to inviteCode (0x4, mask 0xc4)
            // leaves the other three text views untouched.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelInviteCode = viewModel.inviteCode;
                    }
                    updateRegistration(2, viewModelInviteCode);


                    if (viewModelInviteCode != null) {
                        viewModelInviteCodeGet = viewModelInviteCode.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        viewModelInvitedCount = viewModel.invitedCount;
                    }
                    updateRegistration(3, viewModelInvitedCount);


                    if (viewModelInvitedCount != null) {
                        viewModelInvitedCountGet = viewModelInvitedCount.get();
                    }
            }
            // 0xd0 is 0x80|0x40|0x10 and 0xe0 is 0x80|0x40|0x20; the lowest bit of each mask names
            // the field it covers.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelRewardText = viewModel.rewardText;
                    }
                    updateRegistration(4, viewModelRewardText);


                    if (viewModelRewardText != null) {
                        viewModelRewardTextGet = viewModelRewardText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(5, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // The commands are plain fields and are not observed, so they are picked up only for a
            // new view model or a full rebind. A null view model leaves all three null.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        viewModelOpenRecordCommand = viewModel.openRecordCommand;
                        viewModelShareCommand = viewModel.shareCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc3L) != 0) {
            // The writes test the same masks as the reads, so each view is set only from a value
            // computed in this pass. A null view model gives GONE, GONE, VISIBLE.
            this.llEmpty.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
            this.llLoading.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.svContent.setVisibility(viewModelLoadingViewModelEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // A null string from a null view model or an unset field is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCode, viewModelInviteCodeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitedCount, viewModelInvitedCountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardText, viewModelRewardTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // With a null view model, each of the three views is bound to a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRecord, viewModelOpenRecordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRefresh, viewModelRefreshCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvShare, viewModelShareCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
