/*
 * Gives every item in a RecyclerView the same inset on all four sides, whatever its column or
 * position.
 */
package com.ys.resemble.widgets.rv;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a four-column grid: every cell gets the same gap on each side.
 */
public class HorizontalItemFourDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HorizontalItemFourDecoration(int space, Context context) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With space 10, each cell gets 10 px on every side, so two neighbours sit 20 px apart
        // while the outer edges get 10.
        outRect.set(space, space, space, space);
    }
}
