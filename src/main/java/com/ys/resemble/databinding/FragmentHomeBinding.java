/*
 * Exposes the home layout's tab strip and content frame as public final fields. It declares no
 * bindable variables; the subclass finds both views and passes them in with its listener-slot
 * count.
 */
package com.ys.resemble.databinding;

/**
 * Holds the home page: the feed tabs and the container of the shown feed.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout flContent;

  protected FragmentHomeBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , com.google.android.material.tabs.TabLayout tabLayout
    , android.widget.FrameLayout flContent
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.tabLayout = tabLayout;
    this.flContent = flContent;
  }
}
