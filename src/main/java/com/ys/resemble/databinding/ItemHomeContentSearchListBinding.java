/*
 * Declares the binding base whose one variable is a SearchVideoItemViewModel. It exposes no views,
 * so the subclass keeps them private and implements setViewModel, while getViewModel returns the
 * last stored model or null.
 */
package com.ys.resemble.databinding;

/**
 * Binds one search result: cover, name with the keyword marked, and actors; a tap opens the video.
 */
public abstract class ItemHomeContentSearchListBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.videosearch.SearchVideoItemViewModel viewModel;

  protected ItemHomeContentSearchListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.videosearch.SearchVideoItemViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.videosearch.SearchVideoItemViewModel getViewModel() {
    return viewModel;
  }
}
