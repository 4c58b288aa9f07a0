/*
 * Declares the base binding type for item_search_tv_set_num, forwarding its constructor arguments
 * to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_search_tv_set_num layout.
 */
public abstract class ItemSearchTvSetNumBinding extends androidx.databinding.ViewDataBinding {

  protected ItemSearchTvSetNumBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
