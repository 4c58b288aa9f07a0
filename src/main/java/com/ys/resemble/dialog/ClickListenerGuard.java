/*
 * Wraps a dialog click listener so that it can be cut loose once the dialog's window goes away.
 * Callers build it with of, pass it to the dialog as its click listener and then call bindWindow
 * with that dialog. After the window detaches, the wrapped listener is cleared and later clicks
 * are ignored.
 */
package com.ys.resemble.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewTreeObserver;

public class ClickListenerGuard implements DialogInterface.OnClickListener {
    private DialogInterface.OnClickListener listener;

    public static ClickListenerGuard of(DialogInterface.OnClickListener listener) {
        return new ClickListenerGuard(listener);
    }

    private ClickListenerGuard(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when the dialog has no window yet, and in that case the listener is never
     * cleared automatically.
     */
    public void bindWindow(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
                @Override
                public void onWindowAttached() {
                }

                @Override
                public void onWindowDetached() {
                    // Drops the reference, so this guard no longer holds the wrapped listener.
                    listener = null;
                }
            });
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is null after detach, or if of was given null; in both cases the click is silently
        // ignored.
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }
}
