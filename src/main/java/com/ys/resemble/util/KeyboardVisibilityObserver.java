/*
 * Detects the soft keyboard from layout changes. On every global layout it compares the root view
 * height with the visible window frame. When the state flips, it tells every registered
 * KeyboardListener once per change.
 */
package com.ys.resemble.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class KeyboardVisibilityObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private boolean keyboardShown;
    private final List<KeyboardListener> listeners = new LinkedList<>();

    /**
     * 键盘弹出隐藏监听器
     */
    public interface KeyboardListener {
        /**
         * 键盘弹出回调
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardShown(int keyboardHeight);

        /**
         * 键盘隐藏回调
         */
        void onKeyboardHidden();
    }

    public KeyboardVisibilityObserver(View view) {
        this(view, false);
    }

    public KeyboardVisibilityObserver(View view, boolean isTransparentStatusBarOrShowNavigationBar) {
        this.view = view;
        // Seeds the shown state. Passing true means the first layout below the threshold reports
        // onKeyboardHidden, and no onKeyboardShown comes first.
        this.keyboardShown = isTransparentStatusBarOrShowNavigationBar;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        // Example with a root height of 2000: a frame from 0 to 1200 gives 800, which is above 400
        // and counts as shown. A frame from 0 to 1950 gives 50 and counts as hidden. A value of
        // exactly 400 changes nothing.
        int keyboardHeight = view.getRootView().getHeight() - (r.bottom - r.top);
        if (!keyboardShown && keyboardHeight > view.getRootView().getHeight() / 5) {
            keyboardShown = true;
            notifyKeyboardShown(keyboardHeight);
        } else if (keyboardShown && keyboardHeight < view.getRootView().getHeight() / 5) {
            keyboardShown = false;
            notifyKeyboardHidden();
        }
    }

    private void notifyKeyboardShown(int keyboardHeight) {
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardShown(keyboardHeight);
            }
        }
    }

    private void notifyKeyboardHidden() {
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    /**
     * 添加监听器
     * @param listener
     */
    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

}
