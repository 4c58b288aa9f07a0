/*
 * Abstract base for a splash layout's binding; a subclass supplies the views and passes setup to
 * ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_splash_common_c_s_j layout.
 */
public abstract class ActivitySplashCommonCSJBinding extends androidx.databinding.ViewDataBinding {

  protected ActivitySplashCommonCSJBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    // localFieldCount sets how many observable fields the superclass tracks for this binding.
    super(bindingComponent, root_, localFieldCount);
  }
}
