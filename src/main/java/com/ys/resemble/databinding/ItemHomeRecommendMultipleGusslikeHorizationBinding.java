/*
 * Abstract base for the item_home_recommend_multiple_gusslike_horization binding; it declares no
 * views or variables and hands its constructor arguments to ViewDataBinding as they are.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_recommend_multiple_gusslike_horization layout.
 */
public abstract class ItemHomeRecommendMultipleGusslikeHorizationBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeRecommendMultipleGusslikeHorizationBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
