/*
 * A bottom-sheet dialog fragment that opens already expanded, at a height subclasses choose.
 * onCreate sets the dialog style and makes it cancelable. onStart runs once the dialog exists: it
 * finds the sheet's frame, sets both its layout height and its peek height to getSheetHeight,
 * expands it, and exposes the behavior to subclasses. By default the height is the full screen
 * height in pixels.
 */
package com.ys.resemble.ui.smallvideo.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.youlin.xslc.R;

import io.reactivex.annotations.Nullable;

public class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    private FrameLayout bottomSheetLayout;
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    protected int dpToPx(final Context context, final float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.65 is 26.5,
        // which becomes 27.0 and truncates to 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    protected int getSheetHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog);

        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog and its sheet view exist only by then; the cast
        // assumes the fragment's default BottomSheetDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        bottomSheetLayout = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheetLayout != null){
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) (bottomSheetLayout).getLayoutParams();
            layoutParams.height = getSheetHeight();
            bottomSheetLayout.setLayoutParams(layoutParams);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            // Peek height equals the sheet height, so even a collapsed state shows the whole
            // sheet, and STATE_EXPANDED opens it without a half-shown step.
            bottomSheetBehavior.setPeekHeight(getSheetHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
