/*
 * Abstract base that only forwards its constructor arguments to ViewDataBinding;
 * ActivityFeedbackRecordBindingImpl implements all binding behaviour.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_feedback_record layout.
 */
public abstract class ActivityFeedbackRecordBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityFeedbackRecordBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
