package com.ys.resemble.databinding;

/**
 * Holds the views of the item_selector_age layout.
 */
public abstract class ItemSelectorAgeBinding extends androidx.databinding.ViewDataBinding {

  protected ItemSelectorAgeBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
