/*
 * Base type for the newer special-detail binding. It holds a nullable SpecialDetailNewViewModel
 * and keeps its views private to the subclass. The abstract setViewModel lets that subclass store
 * the model and request a pass, and getViewModel returns the stored value, which may be null.
 */
package com.ys.resemble.databinding;

/**
 * Binds the back button and a special's videos as detail rows.
 */
public abstract class ActivitySpecialDetailNewBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.channelcontent.SpecialDetailNewViewModel viewModel;

  protected ActivitySpecialDetailNewBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.channelcontent.SpecialDetailNewViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.channelcontent.SpecialDetailNewViewModel getViewModel() {
    return viewModel;
  }
}
