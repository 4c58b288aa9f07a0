/*
 * Base type for the special-detail binding. It holds a nullable SpecialDetailViewModel but exposes
 * no views; the views stay private to the subclass. The subclass stores the view model through the
 * abstract setViewModel and binds from it.
 */
package com.ys.resemble.databinding;

/**
 * Binds the back button and a special's videos in a three-column grid.
 */
public abstract class ActivitySpecialDetailBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.channelcontent.SpecialDetailViewModel viewModel;

  protected ActivitySpecialDetailBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.channelcontent.SpecialDetailViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.channelcontent.SpecialDetailViewModel getViewModel() {
    return viewModel;
  }
}
