package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_recommend_multiple_list_item_category layout.
 */
public abstract class ItemHomeRecommendMultipleListItemCategoryBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeRecommendMultipleListItemCategoryBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
