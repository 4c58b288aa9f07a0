/*
 * Binding base for the activity_ad_splash layout; it adds no views or variables to
 * ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_ad_splash layout.
 */
public abstract class ActivityAdSplashBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityAdSplashBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
