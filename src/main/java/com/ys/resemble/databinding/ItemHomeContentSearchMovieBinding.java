/*
 * Declares a binding base with no variables or view fields; its constructor passes everything
 * straight to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the item_home_content_search_movie layout.
 */
public abstract class ItemHomeContentSearchMovieBinding extends androidx.databinding.ViewDataBinding {

  protected ItemHomeContentSearchMovieBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
