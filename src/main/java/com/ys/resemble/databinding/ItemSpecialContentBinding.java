package com.ys.resemble.databinding;

/**
 * Holds the views of the item_special_content layout.
 */
public abstract class ItemSpecialContentBinding extends androidx.databinding.ViewDataBinding {

  protected ItemSpecialContentBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
