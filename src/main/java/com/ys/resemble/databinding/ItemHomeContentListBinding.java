package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_content_list layout.
 */
public abstract class ItemHomeContentListBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeContentListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
