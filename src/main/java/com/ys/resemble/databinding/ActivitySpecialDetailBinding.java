package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_special_detail layout.
 */
public abstract class ActivitySpecialDetailBinding extends androidx.databinding.ViewDataBinding {

  protected ActivitySpecialDetailBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
