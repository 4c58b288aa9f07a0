/*
 * Base type for the activity_register binding. It declares no views or variables, so it only
 * passes its arguments on to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_register layout.
 */
public abstract class ActivityRegisterBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityRegisterBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
