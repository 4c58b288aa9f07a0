/*
 * Declares the base binding type for item_search_extend_list, with no members beyond its
 * forwarding constructor.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_search_extend_list layout.
 */
public abstract class ItemSearchExtendListBinding extends androidx.databinding.ViewDataBinding {

  protected ItemSearchExtendListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
