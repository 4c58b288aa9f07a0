/*
 * Declares the base binding type for item_look_channnel_filter_common; it only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_look_channnel_filter_common layout.
 */
public abstract class ItemLookChannnelFilterCommonBinding extends androidx.databinding.ViewDataBinding {

  protected ItemLookChannnelFilterCommonBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
