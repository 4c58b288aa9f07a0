/*
 * A FrameLayout that stacks children with a horizontal slide and tells a listener when it becomes
 * visible or hidden on screen. pushView slides the new child in from the right and the previous
 * top child out to the left, then removes that child when its animation ends. Visibility combines
 * two flags: window visibility from onWindowVisibilityChanged, and the on-screen rect from a
 * scroll listener that is registered only while attached. lastVisible makes each change reach the
 * listener only once.
 */
package ui.slide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import com.bytedance.msdk.adapter.util.Logger;

/**
 * <strong>SlidingViewStack</strong>
 * <p>
 * 新加入的View从右侧滑入，旧的View向左滑出后被移除。
 * <p>
 * 窗口可见性或滚动导致的可见状态变化会通知给监听者。
 */
public class SlidingViewStack extends FrameLayout {
    private  VisibilityListener visibilityListener;

    public interface VisibilityListener {
         void onVisibilityChanged(boolean isVisible);
    }

    /**
     * All three flags start true, so the first notice the listener can get is a hide.
     */
    private boolean windowVisible = true;
    private boolean globalVisible = true;
    private boolean lastVisible = true;

    public SlidingViewStack(Context context) {
        super(context);
    }
    private final Rect visibleRect = new Rect();
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // getGlobalVisibleRect returns false when no part of the view is on screen, for
            // example after it is scrolled out.
            globalVisible = getGlobalVisibleRect(visibleRect);
            notifyVisibilityChanged(globalVisible);
        }
    };

    private void notifyVisibilityChanged(boolean visible) {
        // The argument only picks the branch, and the result needs both flags. For example, if the
        // window turns visible while the view is scrolled off, isVisibleNow stays false and
        // nothing is reported.
        boolean isVisibleNow = windowVisible && globalVisible;
        if (visible) {
            // show
            if (isVisibleNow && !lastVisible) {
                lastVisible = true;
                if (visibilityListener != null) {
                    visibilityListener.onVisibilityChanged(true);
                }
            }
        } else {
            // hide
            if (!isVisibleNow && lastVisible) {
                lastVisible = false;
                if (visibilityListener != null) {
                    visibilityListener.onVisibilityChanged(false);
                }
            }
        }
    }

    /**
     * The new child starts one width to the right and slides to 0 over 250 ms. Meanwhile the child
     * below it slides one width to the left, and is then removed.
     */
    @UiThread
    public void pushView(View child) {
        // getWidth is 0 before the first layout, so a child pushed then starts in place, with no
        // slide.
        child.setTranslationX(getWidth());
        addView(child);
        ObjectAnimator.ofFloat(child, "translationX", 0).setDuration(250).start();
        if (getChildCount() > 1) {
            // Index count-2 is the child that was on top before this push.
            final View previous = getChildAt(getChildCount() - 2);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(previous, "translationX", -getWidth()).setDuration(250);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // This check keeps the last remaining child, so the stack never empties
                    // itself.
                    if (getChildCount() > 1) {
                        removeView(previous);
                        Logger.d("TMe", "--==-- after remove, view count: " + getChildCount());
                    }
                }
            });
            objectAnimator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and removing the listener in onDetachedFromWindow keeps scroll updates
        // limited to the time the view is attached.
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Both INVISIBLE and GONE count as hidden.
        windowVisible = visibility == View.VISIBLE;
        notifyVisibilityChanged(windowVisible);
    }

    public void setVisibilityChangeListener( VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }
}
