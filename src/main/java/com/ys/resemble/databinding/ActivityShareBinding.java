/*
 * Base type for the activity_share binding. It adds no views or variables and only passes its
 * arguments on.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_share layout.
 */
public abstract class ActivityShareBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityShareBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
