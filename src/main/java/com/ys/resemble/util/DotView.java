/*
 * Draws a row of square page-indicator dots, right-aligned against the screen width, where the
 * selected dot is drawn twice as wide in the active color. Callers must call setDots to set the
 * count and selection; until then dotCount is zero and onDraw draws nothing. setDots computes the
 * start offset, and onDraw reuses it with the shared paint.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.youlin.xslc.R;

public class DotView extends View {
    private int activeColor;
    private int dotCount;
    private float dotGap;         //两个点的间距
    private float density;//密度
    private float dotSize;
    private int inactiveColor;    //未激活颜色
    private Paint paint;
    private int screenWidth;
    private int selectedIndex;   //选中的下标
    private float startOffset;    //距离屏幕边界初始值

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        density = getResources().getDisplayMetrics().density;
        //矩形的边长是圆的直径
        dotSize = 10f;
        // dotSize stays a fixed 10 px while the gap scales with density, so on density 2 the gap
        // is 10 px.
        dotGap = 5 * density;
        paint = new Paint();
        activeColor = getResources().getColor(R.color.color_42BD56);
        inactiveColor = getResources().getColor(R.color.color_e7e7e7);
    }

    //设置选中下标和点数并重绘
    public void setDots(int selectedIndex, int dotCount) {
        this.selectedIndex = selectedIndex;
        this.dotCount = dotCount;

        // Example: with 3 dots, density 2 and screenWidth 1080, startOffset = 1080 - (2*10 + 3*10
        // + 70) = 960. The extra dotSize taken by the wide selected dot is not in this sum.
        startOffset = screenWidth - ((dotCount - 1) * dotGap + dotCount * dotSize + 70);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int index = 0; index < dotCount; index++) {
            if (selectedIndex==index) {
                paint.setColor(activeColor);
            } else {
                paint.setColor(inactiveColor);
            }
            // The selected dot spans dotSize*2. Dots before it keep their normal position, and the
            // vertical span is always 0 to dotSize.
            if (selectedIndex == index) {
                //扩大为长方形
                RectF rectF = new RectF(startOffset + index * dotGap + index * dotSize, 0,
                        startOffset + index * dotGap + index * dotSize + dotSize * 2,
                        0 + dotSize);
                canvas.drawRect(rectF, paint);
            } else if (selectedIndex > index) {
                //正常位置
                RectF rectF = new RectF(startOffset + index * dotGap + index * dotSize, 0,
                        startOffset + index * dotGap + index * dotSize + dotSize,
                        0 + dotSize);
                canvas.drawRect(rectF, paint);
            } else if (selectedIndex < index) {
                //正常向右偏移
                RectF rectF = new RectF(startOffset + index * dotGap + index * dotSize+dotSize, 0,
                        startOffset + index * dotGap + index * dotSize + dotSize * 2,
                        0 + dotSize);
                // Dots after the selected one are shifted right by one dotSize but keep a width of
                // dotSize, so they clear the double-width selected rect.
                canvas.drawRect(rectF, paint);
            }
        }
    }
}
