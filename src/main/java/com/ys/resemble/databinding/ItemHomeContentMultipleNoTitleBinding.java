/*
 * Abstract base for the untitled video block row: declares the bindable NoTitleVideoBlockItem view
 * model and exposes the RecyclerView, which the constructor stores once.
 */
package com.ys.resemble.databinding;

public abstract class ItemHomeContentMultipleNoTitleBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.NoTitleVideoBlockItem viewModel;
  // views
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemHomeContentMultipleNoTitleBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
