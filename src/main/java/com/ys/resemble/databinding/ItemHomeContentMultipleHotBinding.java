package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_content_multiple_hot layout.
 */
public abstract class ItemHomeContentMultipleHotBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeContentMultipleHotBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
