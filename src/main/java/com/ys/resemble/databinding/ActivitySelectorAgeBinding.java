/*
 * Base type for the age-selection binding. It exposes the RecyclerView as a final field that the
 * constructor sets. It also holds a nullable SelectorAgeViewModel, whose items and item binding a
 * subclass feeds into that list. setViewModel is abstract so the subclass can flag a rebind, and
 * getViewModel returns the stored value, which may be null.
 */
package com.ys.resemble.databinding;

/**
 * Holds the age list of the first-run profile.
 */
public abstract class ActivitySelectorAgeBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.login.SelectorAgeViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivitySelectorAgeBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.login.SelectorAgeViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.login.SelectorAgeViewModel getViewModel() {
    return viewModel;
  }
}
