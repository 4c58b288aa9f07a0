/*
 * Base for the plain list row. The subclass resolves ivCover, tvScore and tvName and implements
 * setViewModel. This class keeps those views final and returns the ListVideoItem from
 * getViewModel.
 */
package com.ys.resemble.databinding;

/**
 * A row of the plain video list.
 */
public abstract class ItemHomeContentListBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.ListVideoItem viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCover;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvScore;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  /**
   * The three views are assigned once at construction, and localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemHomeContentListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.ImageView ivCover
    , android.widget.TextView tvScore
    , android.widget.TextView tvName
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.ivCover = ivCover;
    this.tvScore = tvScore;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.ListVideoItem viewModel);

  /**
   * Null until setViewModel is first called.
   */
  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.ListVideoItem getViewModel() {
    return viewModel;
  }
}
