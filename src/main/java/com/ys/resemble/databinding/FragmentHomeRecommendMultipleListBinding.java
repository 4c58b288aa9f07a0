package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_home_recommend_multiple_list layout.
 */
public abstract class FragmentHomeRecommendMultipleListBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentHomeRecommendMultipleListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
