/*
 * Abstract base that only hands its constructor arguments to ViewDataBinding;
 * ActivityCollectionSpecialBindingImpl provides the concrete binding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_collection_special layout.
 */
public abstract class ActivityCollectionSpecialBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityCollectionSpecialBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
