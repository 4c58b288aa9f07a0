/*
 * Declares the base binding type for item_look_channnel_search_result; its constructor only passes
 * its arguments on to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_look_channnel_search_result layout.
 */
public abstract class ItemLookChannnelSearchResultBinding extends androidx.databinding.ViewDataBinding {

  protected ItemLookChannnelSearchResultBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
