package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_home_content_multiple_list layout.
 */
public abstract class FragmentHomeContentMultipleListBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentHomeContentMultipleListBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
