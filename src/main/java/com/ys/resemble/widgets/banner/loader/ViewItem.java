/*
 * Holds one banner page, the View to show and its auto-scroll time, both set once in the
 * constructor and read back through getters and toString.
 */
package com.ys.resemble.widgets.banner.loader;

import android.view.View;

public class ViewItem {
    /**
     * init {@link View}
     */
    View view;
    /**
     * auto banner scroll time
     */
    int time;

    public ViewItem(View view, int time) {
        this.view = view;
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public View getView() {
        return view;
    }

    @Override
    public String toString() {
        return "ViewItem{" +
                "view=" + view +
                ", Time=" + time +
                '}';
    }
}
