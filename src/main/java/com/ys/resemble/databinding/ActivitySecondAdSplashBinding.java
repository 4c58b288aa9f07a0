/*
 * Base type for the activity_second_ad_splash binding. It declares no views or variables and only
 * passes its arguments on to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_second_ad_splash layout.
 */
public abstract class ActivitySecondAdSplashBinding extends androidx.databinding.ViewDataBinding {

  protected ActivitySecondAdSplashBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
