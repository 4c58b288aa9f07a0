package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_extension_record layout.
 */
public abstract class ActivityExtensionRecordBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityExtensionRecordBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
