package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_main layout.
 */
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityMainBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
