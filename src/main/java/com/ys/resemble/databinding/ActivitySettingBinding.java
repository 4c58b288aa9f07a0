/*
 * Base type for the activity_setting binding. It declares no views or variables and only passes
 * its arguments on to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_setting layout.
 */
public abstract class ActivitySettingBinding extends androidx.databinding.ViewDataBinding {

  protected ActivitySettingBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
