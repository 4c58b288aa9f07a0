/*
 * Shows and hides the soft keyboard through InputMethodManager. hideKeyboard is static and uses
 * the application's InputMethodManager with a view's window token. hideKeyboardFrom hides the
 * keyboard for a whole Activity window. showKeyboard focuses an EditText, waits on a Timer, then
 * shows the keyboard and moves the cursor to the end of the text. The instance methods are reached
 * through the lazily created getInstance singleton.
 */
package com.ys.resemble.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 软键盘显示与隐藏的工具类
 */


public class KeyboardHelper {
    static KeyboardHelper instance;

    private KeyboardHelper() {
    }


    public static KeyboardHelper getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (instance==null)instance = new KeyboardHelper();
        return instance;
    }


    public static void hideKeyboard(View v){
        InputMethodManager inputMethodManager = (InputMethodManager) BaseApplication.getInstance().getSystemService(BaseApplication.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard whether it was opened explicitly or implicitly.
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 隐藏Activity下的键盘
     * @param activity
     */
    public void hideKeyboardFrom(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's token stands for the whole window, so this works whichever child
            // holds focus.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    public void showKeyboard(final EditText editText) {
        // The view must also be focusable in touch mode, or requestFocus fails while the device is
        // in touch mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The 200 ms delay lets the focus request settle before the keyboard is shown. The task
        // runs on the Timer's own thread, which ends once the task has run.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager)BaseApplication.getInstance().getSystemService(BaseApplication.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editText, 0);
                // 光标移到末尾
                editText.post(() -> {
                    // Posting moves the selection change onto the UI thread, because this
                    // TimerTask runs on the Timer's thread.
                    editText.setSelection(editText.getText().length());
                });
                timer.cancel();
            }
        }, 200);
    }



}
