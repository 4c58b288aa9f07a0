package com.ys.resemble.databinding;

/**
 * Holds the views of the item_update_head layout.
 */
public abstract class ItemUpdateHeadBinding extends androidx.databinding.ViewDataBinding {

  protected ItemUpdateHeadBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
