// Stand-in for SmartRefreshLayout's ClassicsFooter (com.scwang.smartrefresh.layout.footer.ClassicsFooter), under the obfuscated name the app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The footer line shown while loading more, and once there is no more data.
 */
public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /**
     * setTextSizeTitle: the text size in sp.
     */
    public ClassicsFooter OooOOo0(float size) {
        setTextSize(size);
        return this;
    }
}
