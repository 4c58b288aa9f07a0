/*
 * Declares the base binding type for item_home_recommend_multiple_slide. It adds no variables or
 * views, only forwarding its constructor arguments to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_recommend_multiple_slide layout.
 */
public abstract class ItemHomeRecommendMultipleSlideBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeRecommendMultipleSlideBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
