/*
 * Base binding for the mine layout. It holds the two id-tagged TextViews, tvHead and tvTest, which
 * the subclass takes from its mapped bindings array.
 */
package com.ys.resemble.databinding;

/**
 * Holds the mine page's entries.
 */
public abstract class FragmentMineBinding extends androidx.databinding.ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView tvHead;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTest;

  protected FragmentMineBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.TextView tvHead
    , android.widget.TextView tvTest
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.tvHead = tvHead;
    this.tvTest = tvTest;
  }
}
