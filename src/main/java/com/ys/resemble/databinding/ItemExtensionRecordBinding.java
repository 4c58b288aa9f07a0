/*
 * Declares the invite record's bindable variable, an ExtensionRecordEntry named viewModel, with no
 * public view fields; the subclass keeps its own views.
 */
package com.ys.resemble.databinding;

/**
 * Holds one invite record.
 */
public abstract class ItemExtensionRecordBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.entity.ExtensionRecordEntry viewModel;

  protected ItemExtensionRecordBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * The implementation stores the entry and schedules a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.entity.ExtensionRecordEntry viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.entity.ExtensionRecordEntry getViewModel() {
    return viewModel;
  }
}
