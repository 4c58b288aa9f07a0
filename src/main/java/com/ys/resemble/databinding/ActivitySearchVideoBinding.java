/*
 * Base type for the activity_search_video binding. It adds no views or variables and only passes
 * its arguments on to the superclass.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_search_video layout.
 */
public abstract class ActivitySearchVideoBinding extends androidx.databinding.ViewDataBinding {

  protected ActivitySearchVideoBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
