/*
 * Base binding for the channel filter type item layout. It has no view fields and no variables.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_channel_filter_type layout.
 */
public abstract class ItemChannelFilterTypeBinding extends androidx.databinding.ViewDataBinding {

  protected ItemChannelFilterTypeBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
