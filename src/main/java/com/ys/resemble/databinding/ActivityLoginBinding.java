/*
 * Abstract base that only forwards its constructor arguments to ViewDataBinding;
 * ActivityLoginBindingImpl implements it.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_login layout.
 */
public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityLoginBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
