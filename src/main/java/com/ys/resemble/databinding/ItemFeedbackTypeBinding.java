/*
 * Adds nothing to ViewDataBinding; the constructor only forwards its arguments, so the subclass
 * carries all behaviour.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_feedback_type layout.
 */
public abstract class ItemFeedbackTypeBinding extends androidx.databinding.ViewDataBinding {

  protected ItemFeedbackTypeBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
