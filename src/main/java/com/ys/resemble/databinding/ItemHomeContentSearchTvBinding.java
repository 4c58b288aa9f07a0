/*
 * Abstract base for the item_home_content_search_tv binding; it adds no members and passes its
 * arguments straight to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_content_search_tv layout.
 */
public abstract class ItemHomeContentSearchTvBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeContentSearchTvBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
