package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_test layout.
 */
public abstract class ActivityTestBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityTestBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
