/*
 * Abstract binding base for the fragment_category layout, with no variables or view fields; it
 * only passes its constructor arguments to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_category layout.
 */
public abstract class FragmentCategoryBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentCategoryBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
