package com.ys.resemble.widgets.banner.loader;

import com.youlin.xslc.R;

/**
 * The default url is a drawable resource id, so getUrl() may return an Integer instead of a
 * String. Callers must handle both types.
 */
public class ViewItemBean {
    /**
     * banner url or drawable id
     */
    private Object url = R.drawable.defaultvideobg;
    /**
     * auto banner scroll time
     */
    private int time = 5;

    /**
     * get banner scroll time
     */
    public int getTime() {
        return time;
    }

    /**
     * get banner url or drawable id
     */
    public Object getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "ViewItemBean{" +
                "url='" + url + '\'' +
                ", Time=" + time +
                '}';
    }
}
