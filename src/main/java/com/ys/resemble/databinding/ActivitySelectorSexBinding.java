package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_selector_sex layout.
 */
public abstract class ActivitySelectorSexBinding extends androidx.databinding.ViewDataBinding {

  protected ActivitySelectorSexBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
