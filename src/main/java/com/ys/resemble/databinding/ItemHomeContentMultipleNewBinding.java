/*
 * Declares the binding base for a titled block: it holds a MultipleVideoBlockItem variable and
 * exposes the RecyclerView and title TextView as public fields. The subclass constructor passes
 * those two views in, and being final they stay fixed for the binding's life.
 */
package com.ys.resemble.databinding;

/**
 * Holds a MultipleVideoBlockItem, its title and the RecyclerView it fills.
 */
public abstract class ItemHomeContentMultipleNewBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.MultipleVideoBlockItem viewModel;
  // views
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  protected ItemHomeContentMultipleNewBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TextView titleText
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
