/*
 * Declares the binding base whose one variable is a HotVideoItem. The subclass implements
 * setViewModel to store the item and schedule view updates, while getViewModel returns the last
 * stored item or null.
 */
package com.ys.resemble.databinding;

/**
 * Holds a HotVideoItem, one video card of a hot block.
 */
public abstract class ItemHomeContentMultipleListItemHotBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.HotVideoItem viewModel;

  protected ItemHomeContentMultipleListItemHotBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.HotVideoItem viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.HotVideoItem getViewModel() {
    return viewModel;
  }
}
