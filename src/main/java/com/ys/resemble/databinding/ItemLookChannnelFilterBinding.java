/*
 * Declares the base binding type for item_look_channnel_filter, forwarding its constructor
 * arguments and adding no members.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_look_channnel_filter layout.
 */
public abstract class ItemLookChannnelFilterBinding extends androidx.databinding.ViewDataBinding {

  protected ItemLookChannnelFilterBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
