/*
 * Abstract binding base for the dialog_setting_logout layout, without variables or view fields; it
 * only hands construction to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the dialog_setting_logout layout.
 */
public abstract class DialogSettingLogoutBinding extends androidx.databinding.ViewDataBinding {

  protected DialogSettingLogoutBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
