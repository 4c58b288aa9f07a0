package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_recommend_multiple_new layout.
 */
public abstract class ItemHomeRecommendMultipleNewBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeRecommendMultipleNewBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
