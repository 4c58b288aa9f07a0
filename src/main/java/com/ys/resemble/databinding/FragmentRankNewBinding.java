/*
 * Base binding for the rank_new layout. It adds no views or variables of its own.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_rank_new layout.
 */
public abstract class FragmentRankNewBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentRankNewBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
