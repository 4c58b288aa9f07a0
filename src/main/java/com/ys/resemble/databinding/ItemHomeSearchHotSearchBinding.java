/*
 * Declares the base binding type for item_home_search_hot_search, with no variables or views
 * beyond what ViewDataBinding holds.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_search_hot_search layout.
 */
public abstract class ItemHomeSearchHotSearchBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeSearchHotSearchBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
