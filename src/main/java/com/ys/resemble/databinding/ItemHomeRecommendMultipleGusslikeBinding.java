package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_recommend_multiple_gusslike layout.
 */
public abstract class ItemHomeRecommendMultipleGusslikeBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeRecommendMultipleGusslikeBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
