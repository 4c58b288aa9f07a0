/*
 * A linear layout manager that makes a RecyclerView page one item at a time and reports page
 * changes to an OnViewPagerListener. A PagerSnapHelper, attached when the manager joins its
 * RecyclerView, snaps each scroll to a single item. When scrolling stops with one child laid out,
 * the snapped item's position is reported as selected, with a flag for the last item. A
 * child-attach listener reports the first page's attach and each page's detach, using the sign of
 * the last scroll delta to tell forward from backward.
 */
package com.ys.resemble.ui.smallvideo.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    private RecyclerView recyclerView;
    private PagerSnapHelper snapHelper;
    private OnViewPagerListener pageListener;
    /**
     * Last dx or dy passed to a scroll call; its sign sets onPageRelease's isNext flag, with zero
     * counted as forward.
     */
    private int scrollDelta;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }
    private void initSnapHelper() {
        // Created in the constructor so onAttachedToWindow can attach it to whichever RecyclerView
        // this manager joins.
        snapHelper = new PagerSnapHelper();
    }

    public void setPageListener(OnViewPagerListener pageListener){
        this.pageListener = pageListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // attachToRecyclerView installs the fling and scroll handling that settles each scroll on
        // one page.
        snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;
        // Child attach and detach events drive onFirstPageAttached and onPageRelease. Removed
        // first, so attaching again does not add it twice.
        recyclerView.removeOnChildAttachStateChangeListener(childAttachStateChangeListener);
        recyclerView.addOnChildAttachStateChangeListener(childAttachStateChangeListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE: {
                View viewIdle = snapHelper.findSnapView(this);
                // findSnapView gives null when no child is laid out, and then nothing is reported.
                if(viewIdle == null){
                    return;
                }
                int positionIdle = getPosition(viewIdle);
                // Requiring exactly one child means a page is reported only once its neighbours
                // are gone; isBottom is true at the last index, e.g. position 9 of 10 items.
                if(pageListener != null && getChildCount() == 1){
                    pageListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);
                }
                break;
            }
            case RecyclerView.SCROLL_STATE_DRAGGING: {
                View viewDragging = snapHelper.findSnapView(this);
                if(viewDragging != null){
                    getPosition(viewDragging);
                }
                break;
            }
            case RecyclerView.SCROLL_STATE_SETTLING: {
                View viewSettling = snapHelper.findSnapView(this);
                if(viewSettling != null){
                    getPosition(viewSettling);
                }
                break;
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before scrolling, so detach callbacks fired while super scrolls see this call's
        // direction.
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
    private RecyclerView.OnChildAttachStateChangeListener childAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires whenever an attach leaves exactly one child, as happens for the first page of
            // a fresh layout.
            if(pageListener != null && getChildCount() == 1){
                pageListener.onFirstPageAttached();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A non-negative delta reports the detached page with isNext true, and a negative one
            // with false; getPosition is read while the view is still a child.
            if(scrollDelta >= 0){
                if(pageListener != null){
                    pageListener.onPageRelease(true, getPosition(view));
                }
            }else{
                if(pageListener != null){
                    pageListener.onPageRelease(false, getPosition(view));
                }
            }

        }
    };
}
