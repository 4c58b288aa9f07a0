/*
 * Flies a small image from the centre of one view to the top edge of another along a curved path,
 * inside a RelativeLayout that hosts the animation. The setters are chained to supply the start
 * view, end view and image before start is called. start adds a temporary ImageView to the
 * container, turns both views' window positions into container coordinates, and builds a quadratic
 * Bezier path between them. A ValueAnimator then moves the image along that path, and when the
 * animation ends the image is removed and the caller's listener is notified.
 */
package com.ys.resemble.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class FlyAnimation {

    private Context context; //上下文
    private View startView, endView; //起始的控件  和 结束控件
    private RelativeLayout container; //作为执行动画的容器
    // 该容器获得的内容很简单  就是动画容器中进行执行动画的 自定义控件的坐标xy
    private float[] position = new float[2];

    private int imageResId; //  执行动画的图片资源
    /**
     * Measures the Bezier path so that a distance along the curve can be turned into a point; it
     * is set again on each start call.
     */
    private PathMeasure pathMeasure;

    public FlyAnimation(Context context, RelativeLayout container) {
        this.context = context;
        this.container = container;
    }

    //设置动画执行后 消息提醒
    public interface AnimationEndListener {
        void  onAnimationEnd();
    }

    //开始执行动画
    public void start(final AnimationEndListener listener) {

        // Both views must be given through the setters before start is called.
        if (startView == null || endView == null || context == null) {
            throw new NullPointerException(
                    "=====FlyAnim空指针异常============");
        }

        final ImageView load = new ImageView(context);
        load.setImageResource(imageResId);
        // The sizes are in pixels, since LayoutParams takes raw pixel values; with no position
        // rules the image sits at the container's top-left, so the translations below equal
        // container coordinates.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(30, 30);
        container.addView(load, params);

        //利用贝塞尔曲线计算抛物线轨迹


        int[] parentLocation = new int[2];
        // The container's window position is subtracted below, turning each view's window position
        // into a position inside the container.
        container.getLocationInWindow(parentLocation);

        //获取起始控件的坐标
        int[] startLocation = new int[2];
        startView.getLocationInWindow(startLocation);
        //获取结束控件的坐标
        int[] endLocation = new int[2];
        endView.getLocationInWindow(endLocation);


        //图片执行动画的起始坐标
        float startX = startLocation[0] - parentLocation[0] + startView.getWidth() / 2;
        // Example: startView at window (300, 800), sized 100x60, with the container at (0, 100),
        // gives startX = 300 + 50 = 350 and startY = 800 - 100 + 30 = 730, the view's centre; the
        // halving is int division.
        float startY = startLocation[1] - parentLocation[1] + startView.getHeight() / 2;

        //图片最后到达结束控件的坐标
        float toX = endLocation[0] - parentLocation[0] + endView.getWidth() / 5;
        float toY = endLocation[1] - parentLocation[1];

        //贝塞尔曲线的运动轨迹设置
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point keeps startY and sits halfway across, so the image leaves horizontally
        // and then bends toward the target like a throw.
        path.quadTo((startX + toX) / 2, startY, toX, toY);

        // The animator runs from 0 to the path's full length, so each value is a distance along
        // the curve; with the linear interpolator the image moves at an even speed for 500 ms.
        final ValueAnimator mValueAnimator = ValueAnimator.ofFloat(0,
                (pathMeasure = new PathMeasure(path, false)).getLength());
        mValueAnimator.setDuration(500);

        // 匀速线性插值器
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当插值计算进行时，获取中间的每个值，
                // 这里这个值是中间过程中的曲线长度（下面根据这个值来得出中间点的坐标值）
                float value = (Float) animation.getAnimatedValue();
                // ==============计算贝塞尔曲线上点的坐标==========,通过当前进度，获取中间点坐标值
                pathMeasure.getPosTan(value, position, null);
                // Translation puts the image's top-left corner, not its centre, on the curve
                // point.
                load.setTranslationX(position[0]);
                load.setTranslationY(position[1]);
            }
        });

        mValueAnimator.start();
        //动画结束的监听
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 移除执行动画的图片
                container.removeView(load);
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }


    /**
     * Each setter returns this, so the calls can be chained before start.
     */
    public FlyAnimation setStartView(View startView) {
        this.startView = startView;
        return this;
    }

    public FlyAnimation setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public FlyAnimation setEndView(View endView) {
        this.endView = endView;
        return this;
    }
}
