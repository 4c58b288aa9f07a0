package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_special_detail_new layout.
 */
public abstract class ActivitySpecialDetailNewBinding extends androidx.databinding.ViewDataBinding {

  protected ActivitySpecialDetailNewBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
