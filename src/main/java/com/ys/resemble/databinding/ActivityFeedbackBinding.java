/*
 * Abstract base that only forwards its constructor arguments to ViewDataBinding;
 * ActivityFeedbackBindingImpl provides the implementation.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_feedback layout.
 */
public abstract class ActivityFeedbackBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityFeedbackBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
