/*
 * Base binding for the common channel filter item layout. It declares no views or variables.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_channnel_filter_common layout.
 */
public abstract class ItemChannnelFilterCommonBinding extends androidx.databinding.ViewDataBinding {

  protected ItemChannnelFilterCommonBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
