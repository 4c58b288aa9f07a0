/*
 * Abstract base that only passes its constructor arguments to ViewDataBinding;
 * ActivityCollectionListBindingImpl holds the actual binding logic.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_collection_list layout.
 */
public abstract class ActivityCollectionListBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityCollectionListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
