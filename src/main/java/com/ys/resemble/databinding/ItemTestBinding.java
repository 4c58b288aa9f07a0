package com.ys.resemble.databinding;

/**
 * Holds the views of the item_test layout.
 */
public abstract class ItemTestBinding extends androidx.databinding.ViewDataBinding {

  protected ItemTestBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
