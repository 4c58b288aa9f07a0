package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_update_head layout.
 */
public abstract class ActivityUpdateHeadBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityUpdateHeadBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
