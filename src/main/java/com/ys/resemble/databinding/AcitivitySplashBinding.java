/*
 * Binding base for the splash layout. It exposes the root_layout view and the SplashViewModel
 * variable, and the implementation provides the variable's setter.
 */
package com.ys.resemble.databinding;

/**
 * Holds the splash screen: its root layout, which the privacy popup is shown over.
 */
public abstract class AcitivitySplashBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.login.splash.SplashViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * The view arrives already found, so the final field is set once and never changes.
   */
  protected AcitivitySplashBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.RelativeLayout rootLayout
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * The implementation stores the model and marks it dirty for the next binding pass.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.login.splash.SplashViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.login.splash.SplashViewModel getViewModel() {
    return viewModel;
  }
}
