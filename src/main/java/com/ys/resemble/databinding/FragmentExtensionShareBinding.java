/*
 * Abstract binding base for the promotion page. It stores the ExtensionShareFragmentViewModel and
 * exposes thirteen views as public final fields, each set once by the constructor from its
 * parameter of the same name.
 */
package com.ys.resemble.databinding;

/**
 * Holds the promotion page: loading and empty states, the QR code, the invite texts and the reward rows.
 */
public abstract class FragmentExtensionShareBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.sharecontent.ExtensionShareFragmentViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivLoading;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivQrCode;
  /**
   * llEmpty, llInvitedContainer and llLoading are all LinearLayouts, so only their constructor
   * position tells them apart.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llEmpty;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llInvitedContainer;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llLoading;
  @androidx.annotation.NonNull
  public final android.widget.ScrollView svContent;
  /**
   * The seven TextViews, like all thirteen fields, are sorted by name, and the constructor
   * parameters follow the same order.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvInviteCode;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvInvitedCount;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvRecord;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvRefresh;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvRewardText;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShare;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Callers must pass the views in exactly this order. The two ImageViews, three LinearLayouts and
   * seven TextViews share types, so swapping two of the same type would still compile but bind the
   * wrong view.
   */
  protected FragmentExtensionShareBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.ImageView ivLoading
    , android.widget.ImageView ivQrCode
    , android.widget.LinearLayout llEmpty
    , android.widget.LinearLayout llInvitedContainer
    , android.widget.LinearLayout llLoading
    , android.widget.ScrollView svContent
    , android.widget.TextView tvInviteCode
    , android.widget.TextView tvInvitedCount
    , android.widget.TextView tvRecord
    , android.widget.TextView tvRefresh
    , android.widget.TextView tvRewardText
    , android.widget.TextView tvShare
    , android.widget.TextView tvTitle
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.ivLoading = ivLoading;
    this.ivQrCode = ivQrCode;
    this.llEmpty = llEmpty;
    this.llInvitedContainer = llInvitedContainer;
    this.llLoading = llLoading;
    this.svContent = svContent;
    this.tvInviteCode = tvInviteCode;
    this.tvInvitedCount = tvInvitedCount;
    this.tvRecord = tvRecord;
    this.tvRefresh = tvRefresh;
    this.tvRewardText = tvRewardText;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass records the model and rebinds; the getter below returns the stored value, which
   * stays null until this is called.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.sharecontent.ExtensionShareFragmentViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.sharecontent.ExtensionShareFragmentViewModel getViewModel() {
    return viewModel;
  }
}
