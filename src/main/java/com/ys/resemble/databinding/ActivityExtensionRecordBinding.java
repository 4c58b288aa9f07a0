/*
 * Abstract base that declares the bindable viewModel. setViewModel is abstract, so the Impl
 * decides how a new model triggers notification and rebinding; getViewModel returns the field,
 * which is null until a model is set.
 */
package com.ys.resemble.databinding;

/**
 * Holds the invite records view model.
 */
public abstract class ActivityExtensionRecordBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.mine.share.ExtensionRecordViewModel viewModel;

  protected ActivityExtensionRecordBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * ActivityExtensionRecordBindingImpl implements this by storing the model, notifying id 12 and
   * invalidating.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.mine.share.ExtensionRecordViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.mine.share.ExtensionRecordViewModel getViewModel() {
    return viewModel;
  }
}
