/*
 * Declares the base binding type for item_pop_tv_set_num; its constructor only forwards to
 * ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_pop_tv_set_num layout.
 */
public abstract class ItemPopTvSetNumBinding extends androidx.databinding.ViewDataBinding {

  protected ItemPopTvSetNumBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
