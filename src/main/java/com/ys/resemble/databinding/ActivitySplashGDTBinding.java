/*
 * Declares the abstract base for the activity_splash_g_d_t binding; it declares nothing and only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_splash_g_d_t layout.
 */
public abstract class ActivitySplashGDTBinding extends androidx.databinding.ViewDataBinding {

  protected ActivitySplashGDTBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
