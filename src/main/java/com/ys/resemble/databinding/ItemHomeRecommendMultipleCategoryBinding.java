/*
 * Abstract base for the item_home_recommend_multiple_category binding, adding no views or
 * variables to ViewDataBinding and forwarding its constructor arguments unchanged.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_recommend_multiple_category layout.
 */
public abstract class ItemHomeRecommendMultipleCategoryBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeRecommendMultipleCategoryBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
