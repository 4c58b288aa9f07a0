/*
 * Abstract base for the item_home_content_search_recommend_list binding, declaring no views or
 * variables and forwarding the local field count to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_content_search_recommend_list layout.
 */
public abstract class ItemHomeContentSearchRecommendListBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeContentSearchRecommendListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
