/*
 * Binding base for the activity_agreement layout; it adds no views or variables to
 * ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the activity_agreement layout.
 */
public abstract class ActivityAgreementBinding extends androidx.databinding.ViewDataBinding {

  protected ActivityAgreementBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
