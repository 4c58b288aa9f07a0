package com.ys.resemble.databinding;

/**
 * Holds the views of the item_video_play_tv_set_num layout.
 */
public abstract class ItemVideoPlayTvSetNumBinding extends androidx.databinding.ViewDataBinding {

  protected ItemVideoPlayTvSetNumBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
  ) {
    super(bindingComponent, root_, localFieldCount);
  }
}
