package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_recommend_multiple_list_item_multiple layout.
 */
public abstract class ItemHomeRecommendMultipleListItemMultipleBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeRecommendMultipleListItemMultipleBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
