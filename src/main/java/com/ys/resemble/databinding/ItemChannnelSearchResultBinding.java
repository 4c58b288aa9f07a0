/*
 * Base binding for one channel search result row. It adds no view fields and keeps the bindable
 * RecommendItemViewModel, which getViewModel returns. The row is bound from this model once a
 * subclass's setViewModel assigns it. Until then getViewModel returns null.
 */
package com.ys.resemble.databinding;

/**
 * Binds one channel result: cover, name, and score or episodes; a tap opens the video.
 */
public abstract class ItemChannnelSearchResultBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.channelcontent.RecommendItemViewModel viewModel;

  protected ItemChannnelSearchResultBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.channelcontent.RecommendItemViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.channelcontent.RecommendItemViewModel getViewModel() {
    return viewModel;
  }
}
