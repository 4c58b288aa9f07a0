/*
 * Declares the base binding type for item_pop_land_tv_set_num, with no members beyond its
 * forwarding constructor.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_pop_land_tv_set_num layout.
 */
public abstract class ItemPopLandTvSetNumBinding extends androidx.databinding.ViewDataBinding {

  protected ItemPopLandTvSetNumBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
