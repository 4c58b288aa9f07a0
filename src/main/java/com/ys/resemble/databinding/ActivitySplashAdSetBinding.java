/*
 * Declares the abstract base for the activity_splash_ad_set binding; it adds no views or variables
 * and passes its arguments to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_splash_ad_set layout.
 */
public abstract class ActivitySplashAdSetBinding extends androidx.databinding.ViewDataBinding {

  protected ActivitySplashAdSetBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
