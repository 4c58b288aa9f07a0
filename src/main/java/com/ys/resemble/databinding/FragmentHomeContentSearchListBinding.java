package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_home_content_search_list layout.
 */
public abstract class FragmentHomeContentSearchListBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentHomeContentSearchListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
