/*
 * Wraps a caller's view in a Material bottom sheet dialog, with one switch for whether the user
 * may dismiss it.
 */
package com.ys.resemble.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Builds the app's plain dialogs.
 */
public class BaseDialogHelper {

    /**
     * A bottom sheet holding the view. When not cancelable, Back and outside touches leave it
     * open.
     */
    public static Dialog createBottomDialog(Context context, View view, boolean cancelable) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // The dialog is returned unshown, so the caller still has to call show().
        return dialog;
    }
}
