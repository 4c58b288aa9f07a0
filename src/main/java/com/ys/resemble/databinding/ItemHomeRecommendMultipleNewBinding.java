/*
 * Abstract binding for a recommend block: it keeps the title, more link, video list and
 * change-batch views plus the RecommendBlockViewModel last set. The subclass passes those views to
 * this constructor and implements setViewModel to store the block and schedule a rebind.
 * getViewModel returns the block, or null before the first set.
 */
package com.ys.resemble.databinding;

/**
 * A recommend block: title, "more", its videos and "change batch".
 */
public abstract class ItemHomeRecommendMultipleNewBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @androidx.databinding.Bindable protected com.ys.resemble.ui.homecontent.recommend.RecommendBlockViewModel viewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvMore;
  /**
   * The implementing class sets this list's layout manager and adapter from the block.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvChange;

  protected ItemHomeRecommendMultipleNewBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.TextView tvTitle
    , android.widget.TextView tvMore
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TextView tvChange
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
    this.recyclerView = recyclerView;
    this.tvChange = tvChange;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.ys.resemble.ui.homecontent.recommend.RecommendBlockViewModel viewModel);

  @androidx.annotation.Nullable
  public com.ys.resemble.ui.homecontent.recommend.RecommendBlockViewModel getViewModel() {
    return viewModel;
  }
}
