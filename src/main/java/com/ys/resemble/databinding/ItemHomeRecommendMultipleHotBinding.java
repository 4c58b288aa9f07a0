/*
 * Declares a topic binding with a title, a cover image and a name view, plus one nullable
 * RecommendTopicViewModel variable. The subclass finds and casts the views, passes them through
 * the constructor and implements setViewModel, whose stored value getViewModel returns.
 */
package com.ys.resemble.databinding;

/**
 * A recommend topic: its title and the video it shows.
 */
public abstract class ItemHomeRecommendMultipleHotBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.recommend.RecommendTopicViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCover;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  protected ItemHomeRecommendMultipleHotBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.TextView tvTitle
    , android.widget.ImageView ivCover
    , android.widget.TextView tvName
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.tvTitle = tvTitle;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  /**
   * Implementations flag the binding dirty and request a rebind; setting the field alone would not
   * update the views.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.recommend.RecommendTopicViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.recommend.RecommendTopicViewModel getViewModel() {
    return viewModel;
  }
}
