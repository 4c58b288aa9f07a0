package com.ys.resemble.databinding;

/**
 * Holds the views of the item_guss_video layout.
 */
public abstract class ItemGussVideoBinding extends androidx.databinding.ViewDataBinding {

  protected ItemGussVideoBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
