/*
 * Declares the test screen's viewModel variable and its getter; the subclass assigns it through
 * setViewModel and reads it during each bind pass.
 */
package com.ys.resemble.databinding;

/**
 * Holds the test list.
 */
public abstract class ActivityTestBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.mine.TestViewModel viewModel;

  protected ActivityTestBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * The subclass implementation also sets a dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.mine.TestViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.mine.TestViewModel getViewModel() {
    return viewModel;
  }
}
