/*
 * Declares the base binding type for item_mine_collection_special; it adds no members and only
 * forwards to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_mine_collection_special layout.
 */
public abstract class ItemMineCollectionSpecialBinding extends androidx.databinding.ViewDataBinding {

  protected ItemMineCollectionSpecialBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
