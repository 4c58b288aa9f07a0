package com.ys.resemble.databinding;

/**
 * Holds the views of the item_channnel_search_result layout.
 */
public abstract class ItemChannnelSearchResultBinding extends androidx.databinding.ViewDataBinding {

  protected ItemChannnelSearchResultBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
