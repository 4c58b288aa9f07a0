package com.ys.resemble.databinding;

/**
 * Holds the views of the item_extension_record layout.
 */
public abstract class ItemExtensionRecordBinding extends androidx.databinding.ViewDataBinding {

  protected ItemExtensionRecordBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
