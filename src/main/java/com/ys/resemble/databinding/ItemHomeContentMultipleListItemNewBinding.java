/*
 * Declares the binding base for a card whose one variable is a VideoItem. The subclass implements
 * setViewModel, and getViewModel hands back whatever item was last stored, or null until then.
 */
package com.ys.resemble.databinding;

/**
 * Holds a VideoItem, one video card of a titled block.
 */
public abstract class ItemHomeContentMultipleListItemNewBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.VideoItem viewModel;

  protected ItemHomeContentMultipleListItemNewBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.VideoItem viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.VideoItem getViewModel() {
    return viewModel;
  }
}
