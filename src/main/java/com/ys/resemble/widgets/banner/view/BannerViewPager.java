/*
 * A ViewPager whose swiping can be switched off; when scrollable is false it neither intercepts
 * nor handles touches, so drags are ignored.
 */
package com.ys.resemble.widgets.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {
    /**
     * 是否可以滚动
     */
    private boolean scrollable = true;
    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            // Touches reach ViewPager only when the current page is past the first or the pager
            // has child views; on page 0 with no children the event is declined.
            return  getCurrentItem() != 0 || getChildCount() != 0 ? super.onInterceptTouchEvent(ev) : false;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return  getCurrentItem() != 0 || getChildCount() != 0 ? super.onTouchEvent(ev) : false;
        } else {
            return false;
        }
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
