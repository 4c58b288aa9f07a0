package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_home_content_list layout.
 */
public abstract class FragmentHomeContentListBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentHomeContentListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
