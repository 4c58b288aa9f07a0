package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_recommend_multiple_gusslike_title layout.
 */
public abstract class ItemHomeRecommendMultipleGusslikeTitleBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeRecommendMultipleGusslikeTitleBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
