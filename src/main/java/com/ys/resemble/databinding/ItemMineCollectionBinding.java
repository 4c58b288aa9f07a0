/*
 * Declares the base binding type for item_mine_collection, forwarding its constructor arguments
 * and adding nothing else.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_mine_collection layout.
 */
public abstract class ItemMineCollectionBinding extends androidx.databinding.ViewDataBinding {

  protected ItemMineCollectionBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
