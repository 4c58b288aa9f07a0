/*
 * Renders discovered cast devices as list rows, each showing the device's friendly name and an
 * icon. The mode given at construction picks the style: 1 puts the device icon in the background
 * with black text, and any other value sets the button image with white text.
 */
package com.ys.resemble.cast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.youlin.xslc.R;
import com.ys.resemble.cast.entity.DeviceItem;

import org.fourthline.cling.model.meta.Device;

public class DeviceListAdapter extends ArrayAdapter<DeviceItem> {

    private LayoutInflater inflater;
    private Context context;
    private int mode;

    public DeviceListAdapter(Context context,int mode) {
        // Resource id 0 is passed because getView inflates its own row layout instead of using
        // ArrayAdapter's default.
        super(context, 0);
        this.mode=mode;
        this.context=context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a new row is inflated, with no parent.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_browse, null);
        }

        DeviceItem item = getItem(position);
        // A row whose item or device is null is returned untouched, so a recycled row keeps its
        // previous name and icon.
        if (item != null && item.getDevice() != null) {
            Device device = item.getDevice();
            TextView textview = convertView
                    .findViewById(R.id.textview);
            textview.setText(device.getDetails().getFriendlyName());

            ImageView ivIcon = convertView
                    .findViewById(com.kc.openset.R.id.iv_icon);
            if (mode==1){
                ivIcon.setBackgroundResource(R.drawable.ic_video_lelink_device);
                textview.setTextColor(context.getResources().getColor(com.moqi.sdk.R.color.black));
            }else{
                ivIcon.setImageResource(R.drawable.ic_video_lelink_bt);
                textview.setTextColor(context.getResources().getColor(com.moqi.sdk.R.color.white));
            }
        }

        return convertView;
    }

}
