/*
 * Abstract base for the special-list row: declares the bindable SpecialListBlockItem view model
 * and exposes the RecyclerView, which the constructor stores once.
 */
package com.ys.resemble.databinding;

public abstract class ItemHomeContentMultipleSpecialListBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.SpecialListBlockItem viewModel;
  // views
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemHomeContentMultipleSpecialListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
