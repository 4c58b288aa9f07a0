/*
 * Abstract binding base for the dialog_video_delete layout; it has no variables or view fields and
 * only forwards construction to ViewDataBinding.
 */
package com.ys.resemble.databinding;

/**
 * Holds the views of the dialog_video_delete layout.
 */
public abstract class DialogVideoDeleteBinding extends androidx.databinding.ViewDataBinding {

  protected DialogVideoDeleteBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
