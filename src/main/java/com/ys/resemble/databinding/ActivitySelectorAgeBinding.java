package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_selector_age layout.
 */
public abstract class ActivitySelectorAgeBinding extends androidx.databinding.ViewDataBinding {

  protected ActivitySelectorAgeBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
