/*
 * Base for the feedback record binding; it declares no views or variables, so nothing is exposed
 * to callers.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_feedback_record layout.
 */
public abstract class ItemFeedbackRecordBinding extends androidx.databinding.ViewDataBinding {

  protected ItemFeedbackRecordBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
