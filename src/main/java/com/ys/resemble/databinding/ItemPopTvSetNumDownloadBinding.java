/*
 * Declares the base binding type for item_pop_tv_set_num_download, forwarding its constructor
 * arguments and adding nothing.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_pop_tv_set_num_download layout.
 */
public abstract class ItemPopTvSetNumDownloadBinding extends androidx.databinding.ViewDataBinding {

  protected ItemPopTvSetNumDownloadBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
