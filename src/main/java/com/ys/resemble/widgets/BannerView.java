/*
 * setAdapter turns the adapter's pages into stored views, each with a display time, and installs a
 * pager adapter that serves those same views. Every page selection updates the dots, tells the
 * listener and reschedules turnTask on the DelayedPoster. Each fired turn selects the next page,
 * which schedules the one after it, so turning runs as a chain. Attaching restarts the chain and
 * detaching cancels it.
 */
package com.ys.resemble.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ys.resemble.util.DotView;
import com.ys.resemble.widgets.banner.DelayedPoster;
import com.ys.resemble.widgets.banner.listener.PageListener;
import com.ys.resemble.widgets.banner.loader.ViewItem;
import com.ys.resemble.widgets.banner.loader.ViewItemBean;
import com.ys.resemble.widgets.banner.view.BannerViewPager;
import com.ys.resemble.widgets.cardbanner.adapter.BannerAdapter;
import com.ys.resemble.widgets.cardbanner.adapter.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The home banner: the adapter's pages in a pager with a dot indicator. Each page stays for its
 * time in seconds, then the next one (after the last, the first) turns in while the banner is
 * attached. A tap on a page is a click on the banner; page changes go to the page listener.
 * With no pages it shows the default picture.
 */
public class BannerView extends FrameLayout {
    private final BannerViewPager viewPager;
    private final DotView dotView;
    /**
     * Every schedule first removes turnTask, and turnTask is a single Runnable instance, so at
     * most one turn is ever pending.
     */
    private final DelayedPoster poster = new DelayedPoster();
    private final List<ViewItem> items = new ArrayList<>();
    private final Runnable turnTask = this::turnPage;
    private PageListener pageListener;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context, null);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotView = new DotView(context, null);
        LayoutParams dotParams = new LayoutParams(LayoutParams.MATCH_PARENT, 20, Gravity.BOTTOM);
        dotParams.bottomMargin = 10;
        addView(dotView, dotParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dotView.setDots(position, items.size());
                if (pageListener != null) {
                    pageListener.onPageChanged(position);
                }
                // Runs after every selection, automatic or swiped, so a swipe restarts the current
                // page's full wait.
                startTurning();
            }
        });
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setAdapter(BannerAdapter adapter) {
        items.clear();
        ViewItemBean bean = new ViewItemBean();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every page uses viewType 0. Each bound view is kept in items until the next
            // setAdapter.
            BannerViewHolder holder = adapter.createViewHolder(viewPager, 0);
            adapter.bindViewHolder(holder, i);
            // A tap on a page becomes the banner's click, so one listener on the banner serves all
            // pages.
            holder.itemView.setOnClickListener(v -> performClick());
            // All pages take their time from the same new ViewItemBean, so they share one
            // duration.
            items.add(new ViewItem(holder.itemView, bean.getTime()));
        }
        if (items.isEmpty()) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The fallback picture uses the bean's url as a drawable resource id.
            image.setImageResource((Integer) bean.getUrl());
            items.add(new ViewItem(image, bean.getTime()));
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are the stored views themselves, and destroyItem removes them from the
                // pager so they can be added again later.
                View view = items.get(position).getView();
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // ViewPager does not report onPageSelected for the first page of a new adapter, so the
        // dots and the listener are set here by hand.
        dotView.setDots(0, items.size());
        if (pageListener != null) {
            pageListener.onPageChanged(0);
        }
        startTurning();
    }

    /**
     * Schedules the next page after the current page's time; a single page does not turn.
     */
    private void startTurning() {
        poster.removeCallbacks(turnTask);
        if (items.size() > 1 && isAttachedToWindow()) {
            // Example: a page time of 5 gives 5000 ms. A single page or a detached banner posts
            // nothing.
            poster.postDelayed(turnTask, items.get(viewPager.getCurrentItem()).getTime() * 1000L);
        }
    }

    private void turnPage() {
        // After the last page it wraps: with 3 pages, index 2 goes to 0.
        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops turning while off screen; onAttachedToWindow resumes from the current page.
        poster.removeCallbacks(turnTask);
    }
}
