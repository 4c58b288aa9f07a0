/*
 * Base binding for the rank content list layout. It declares no view fields and no variables.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_rank_content_list layout.
 */
public abstract class FragmentRankContentListBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentRankContentListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
