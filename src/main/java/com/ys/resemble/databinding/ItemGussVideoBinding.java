/*
 * Base type for a recommended-video card binding. The subclass supplies the resolved views through
 * the constructor and implements setViewModel. This class keeps those views in final fields and
 * returns the bound RecommendVideoItemViewModel from getViewModel.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of one recommended video.
 */
public abstract class ItemGussVideoBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.videodetail.RecommendVideoItemViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCover;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivIcon;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvScore;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvSubtitle;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  /**
   * The views arrive already resolved from the inflated layout and are assigned once here; because
   * they are final, a rebind never swaps them.
   */
  protected ItemGussVideoBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.ImageView ivCover
    , android.widget.ImageView ivIcon
    , android.widget.TextView tvScore
    , android.widget.TextView tvSubtitle
    , android.widget.TextView tvName
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.tvScore = tvScore;
    this.tvSubtitle = tvSubtitle;
    this.tvName = tvName;
  }

  /**
   * The implementation stores the model, which may be null, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.videodetail.RecommendVideoItemViewModel viewModel);

  /**
   * Returns the model as last set, which is null before setViewModel is first called.
   */
  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.videodetail.RecommendVideoItemViewModel getViewModel() {
    return viewModel;
  }
}
