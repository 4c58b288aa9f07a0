/*
 * Abstract base for a layout with no variables or bound views; its constructor only forwards the
 * root and slot count.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_recommend_multiple_multiple layout.
 */
public abstract class ItemHomeRecommendMultipleMultipleBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeRecommendMultipleMultipleBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
