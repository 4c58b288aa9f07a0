/*
 * Abstract base that only forwards its constructor arguments to ViewDataBinding;
 * ActivityHistoryBindingImpl does the actual binding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_history layout.
 */
public abstract class ActivityHistoryBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityHistoryBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
