/*
 * Base type for the small-video shell binding. It exposes the frame container and the tab bar as
 * final fields that the constructor sets once. It also holds a nullable view model, which a
 * subclass stores through the abstract setViewModel and can use to trigger a rebind. getViewModel
 * returns whatever was stored last, including null.
 */
package com.ys.resemble.databinding;

/**
 * Holds the small-video shell: the fragment container and the bottom tab bar.
 */
public abstract class ActivityMainSmallVideoBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.smallvideo.MainSmallVideoViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout mFragmentContainerLayout;
  @androidx.annotation.NonNull
  public final com.ys.resemble.widgets.tab.TabLayout tabLayout;

  protected ActivityMainSmallVideoBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.FrameLayout mFragmentContainerLayout
    , com.ys.resemble.widgets.tab.TabLayout tabLayout
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.mFragmentContainerLayout = mFragmentContainerLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.smallvideo.MainSmallVideoViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.smallvideo.MainSmallVideoViewModel getViewModel() {
    return viewModel;
  }
}
