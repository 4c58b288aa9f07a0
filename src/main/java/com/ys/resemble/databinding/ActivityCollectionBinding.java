/*
 * Abstract base that only forwards its constructor arguments to ViewDataBinding;
 * ActivityCollectionBindingImpl supplies all binding behaviour.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_collection layout.
 */
public abstract class ActivityCollectionBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityCollectionBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
