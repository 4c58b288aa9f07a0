/*
 * Base type for the sex-selection binding. It exposes the two TextViews as final fields that the
 * constructor sets once. The layout has no variables, so this binding does no click or selection
 * handling on these views.
 */
package com.ys.resemble.databinding;

/**
 * Holds the sex choices of the first-run profile.
 */
public abstract class ActivitySelectorSexBinding extends androidx.databinding.ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView tvMan;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvWoman;

  protected ActivitySelectorSexBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.TextView tvMan
    , android.widget.TextView tvWoman
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }
}
