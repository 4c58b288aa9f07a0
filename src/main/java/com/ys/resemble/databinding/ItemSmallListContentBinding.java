/*
 * Abstract base for the item_small_list_content layout; it has no variables or view fields and
 * only passes its arguments to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_small_list_content layout.
 */
public abstract class ItemSmallListContentBinding extends androidx.databinding.ViewDataBinding {

  protected ItemSmallListContentBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
