package com.ys.resemble.databinding;

/**
 * Holds the views of the item_channnel_filter layout.
 */
public abstract class ItemChannnelFilterBinding extends androidx.databinding.ViewDataBinding {

  protected ItemChannnelFilterBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
