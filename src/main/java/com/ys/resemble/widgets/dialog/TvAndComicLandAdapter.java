/*
 * Reuses the portrait episode adapter's binding, swapping in only the landscape cell layout and
 * white for unchecked text.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;

import com.youlin.xslc.R;
import com.ys.resemble.entity.VideoBean;

import java.util.List;

/**
 * Grid adapter of the landscape episode picker: the portrait one's cells, white on the dark
 * popup.
 */
public class TvAndComicLandAdapter extends TvAndComicAdapter {

    public TvAndComicLandAdapter(Context context, List<VideoBean> data) {
        super(context, data, R.layout.item_pop_land_tv_set_num, R.color.white);
    }

    public void setCheckedItem(List<VideoBean> data, int position) {
        // Does the same single-check rewrite and full refresh as selectPosition.
        selectPosition(data, position);
    }
}
