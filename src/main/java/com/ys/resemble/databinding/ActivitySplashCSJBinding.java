/*
 * Declares the abstract base for the activity_splash_c_s_j binding; it holds no views or variables
 * and forwards its arguments to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_splash_c_s_j layout.
 */
public abstract class ActivitySplashCSJBinding extends androidx.databinding.ViewDataBinding {

  protected ActivitySplashCSJBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
