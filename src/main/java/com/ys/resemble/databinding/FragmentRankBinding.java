/*
 * Base binding for the rank layout. It adds no views or variables to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_rank layout.
 */
public abstract class FragmentRankBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentRankBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
