package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_content_search_list layout.
 */
public abstract class ItemHomeContentSearchListBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeContentSearchListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
