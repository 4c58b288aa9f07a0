/*
 * Marks text bold and tints it with the app's green color, applying bold in both measure and draw
 * passes so the measured width matches the drawn text.
 */
package com.ys.resemble.util;

import android.text.TextPaint;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.youlin.xslc.R;

import me.goldze.mvvmhabit.base.BaseApplication;

public class BookSearchStyleSpan extends StyleSpan {
    public BookSearchStyleSpan(int i) {
        super(i);
    }
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setFakeBoldText(true);
        ds.setColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_42BD56));
        // Bold and color are set before calling super, so the style passed to the constructor is
        // applied on top of them.
        super.updateDrawState(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setFakeBoldText(true);
        super.updateMeasureState(paint);
    }
}
