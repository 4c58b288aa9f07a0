/*
 * Declares the abstract base for the activity_splash_ad_set_full binding; it adds no views or
 * variables and hands its arguments to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_splash_ad_set_full layout.
 */
public abstract class ActivitySplashAdSetFullBinding extends androidx.databinding.ViewDataBinding {

  protected ActivitySplashAdSetFullBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
