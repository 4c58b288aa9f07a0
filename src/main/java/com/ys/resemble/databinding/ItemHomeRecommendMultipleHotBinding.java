package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_recommend_multiple_hot layout.
 */
public abstract class ItemHomeRecommendMultipleHotBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeRecommendMultipleHotBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
