/*
 * Base type for the activity_main binding. It exposes the frame container and the tab bar as final
 * fields that the constructor sets once, and a subclass finds the views and passes them in. The
 * layout declares no variables.
 */
package com.ys.resemble.databinding;

/**
 * Holds the main screen: the fragment container and the bottom tab bar.
 */
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout mFragmentContainerLayout;
  @androidx.annotation.NonNull
  public final com.ys.resemble.widgets.tab.TabLayout tabLayout;

  protected ActivityMainBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.FrameLayout mFragmentContainerLayout
    , com.ys.resemble.widgets.tab.TabLayout tabLayout
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.mFragmentContainerLayout = mFragmentContainerLayout;
    this.tabLayout = tabLayout;
  }
}
