/*
 * A floating view that FloatPositioner places and moves, with optional dragging and an animation
 * when the finger is released. The constructor picks the positioner from config.mode: mode 0 uses
 * ModernFloatPositioner from Android N_MR1 onward and LegacyFloatPositioner before that, and every
 * other mode uses ModernFloatPositioner and sets up dragging. The constructor also hands over the
 * start position, the gravity and target, and the view. show() runs only through the
 * OnShowListener given to FloatShowWatcher. When the finger lifts, mode 4 animates the view back
 * to the target point and mode 3 slides it to the nearer side edge. hide() removes the view, and a
 * later show() adds it again.
 */
package com.ys.resemble.util.floatUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class FloatWindowView extends BaseFloatView {

    /**
     * Holds the release animation only while it is running; the end listener sets it back to null.
     */
    private ValueAnimator animator;
    private boolean firstShow = true;
    private TimeInterpolator interpolator;
    private FloatUtil.FloatConfig config;
    private FloatPositioner positioner;
    /**
     * Tracks whether the view is currently in the window, so that show() does not add it twice.
     */
    private boolean visible;

    FloatWindowView(FloatUtil.FloatConfig config, Context context) {
        this.config = config;

        if (config.mode == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                positioner = new ModernFloatPositioner(config.context);
            } else {
                positioner = new LegacyFloatPositioner(config.context);
            }
        } else {
            positioner = new ModernFloatPositioner(config.context);
            // The drag listener is set before the positioner gets the view; that works because
            // getView() reads config.view directly.
            setupDragListener();
        }

        // 初始位置
        positioner.setStartPosition(config.startX, config.startY);
        positioner.setGravityAndTarget(config.gravity, config.targetX, config.targetY);
        positioner.setView(config.view);

        // The watcher is not stored here, and show() is called only when FloatShowWatcher calls
        // onShow.
        new FloatShowWatcher(config.context, config.showTarget, config.resultCallback, new OnShowListener() {
            @Override
            public void onShow() {
                show();
            }
        });
    }

    private void cancelAnimation() {
        // Cancelling also runs onAnimationEnd, which clears the listeners and sets animator to
        // null.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    private void setupDragListener() {
        // Mode 1 never gets a touch listener here, so it cannot be dragged; mode 0 never reaches
        // this method.
        if (config.mode != 1) {
            getView().setOnTouchListener(new View.OnTouchListener() {

                float lastRawX;
                float lastRawY;

                float deltaX;
                float deltaY;

                int newX;
                int newY;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastRawX = event.getRawX();
                            lastRawY = event.getRawY();
                            cancelAnimation();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // The last raw position is updated on every move, so each delta covers
                            // only the latest step. For example, lastRawX 100, rawX 112 and getX
                            // 50 give a move to 62.
                            deltaX = event.getRawX() - lastRawX;
                            deltaY = event.getRawY() - lastRawY;

                            newX = (int) (positioner.getX() + deltaX);
                            newY = (int) (positioner.getY() + deltaY);

                            positioner.moveTo(newX, newY);

                            lastRawX = event.getRawX();
                            lastRawY = event.getRawY();

                            break;

                        case MotionEvent.ACTION_UP:
                            switch (config.mode) {
                                case 4:
                                    // The animator has no target object; "x" and "y" are only the
                                    // keys that the update listener reads the two values back
                                    // with.
                                    PropertyValuesHolder xPropertyValuesHolder = PropertyValuesHolder.ofInt("x",
                                            positioner.getX(),
                                            config.targetX);
                                    PropertyValuesHolder yPropertyValuesHolder = PropertyValuesHolder.ofInt("y",
                                            positioner.getY(),
                                            config.targetY);
                                    animator = ObjectAnimator.ofPropertyValuesHolder(xPropertyValuesHolder, yPropertyValuesHolder);
                                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            int x = (int) animation.getAnimatedValue("x");
                                            int y = (int) animation.getAnimatedValue("y");
                                            positioner.moveTo(x, y);
                                        }
                                    });
                                    startAnimation();
                                    break;

                                case 3:
                                    int currentX = positioner.getX();
                                    int left = 0;
                                    // 吸附到较近的屏幕边缘
                                    if (currentX * 2 + view.getWidth() > DisplayUtil.getScreenWidth(config.context)) {
                                        left = DisplayUtil.getScreenWidth(config.context) - view.getWidth();
                                    }

                                    // This is the static ValueAnimator.ofInt, so no property is
                                    // animated; only x changes, through setX, and y stays where it
                                    // is.
                                    animator = ObjectAnimator.ofInt(currentX, left);
                                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            int x = (int) animation.getAnimatedValue();
                                            positioner.setX(x);
                                        }
                                    });
                                    startAnimation();
                                    break;
                            }

                            break;
                    }
                    // Returning false leaves each event to the view's own touch handling as well.
                    // Move and up events arrive only if that handling accepts the down event.
                    return false;
                }
            });
        }
    }

    private void startAnimation() {
        // When no interpolator is configured, a single DecelerateInterpolator is created and
        // stored in config, so later animations reuse it.
        if (config.interpolator == null) {
            if (interpolator == null) {
                interpolator = new DecelerateInterpolator();
            }
            config.interpolator = interpolator;
        }
        animator.setInterpolator(config.interpolator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator.removeAllUpdateListeners();
                animator.removeAllListeners();
                animator = null;
            }
        });
        // config.duration controls both release animations, the return to target in mode 4 and the
        // edge snap in mode 3.
        animator.setDuration(config.duration).start();

    }

    @Override
    void hide() {
        // Clearing visible lets the next show() add the view back to the window.
        positioner.removeFromWindow();
        visible = false;
    }

    /**
     * Adds the view to the window: the first time, and again after hide() removed it. Calls
     * return early while visible is true.
     */
    @Override
    public void show() {
        if (firstShow) {
            positioner.addToWindow();
            firstShow = false;
            visible = true;
        } else {
            if (visible) {
                return;
            }
            positioner.addToWindow();
            visible = true;
        }
    }

    /**
     * This is the same view that was given to the positioner, so touches and window placement act
     * on a single object.
     */
    public View getView() {
        return config.view;
    }

}
