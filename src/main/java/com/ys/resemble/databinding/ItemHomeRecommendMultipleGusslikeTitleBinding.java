/*
 * Declares a section-title binding with one TextView and one nullable RecommendTitleViewModel
 * variable. The subclass implements setViewModel, which writes the protected field that
 * getViewModel reads back.
 */
package com.ys.resemble.databinding;

/**
 * A recommend section title.
 */
public abstract class ItemHomeRecommendMultipleGusslikeTitleBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.recommend.RecommendTitleViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;

  protected ItemHomeRecommendMultipleGusslikeTitleBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.TextView tvTitle
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations mark the binding dirty and request a rebind, so the title updates on the next
   * pass.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.recommend.RecommendTitleViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.recommend.RecommendTitleViewModel getViewModel() {
    return viewModel;
  }
}
