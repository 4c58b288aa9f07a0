/*
 * Abstract binding base for the fragment_download_complete layout, with no variables or view
 * fields; it simply passes construction to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the fragment_download_complete layout.
 */
public abstract class FragmentDownloadCompleteBinding extends androidx.databinding.ViewDataBinding {

  protected FragmentDownloadCompleteBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
