/*
 * Subscribes to a renderer's RenderingControl events and shows a short toast with the volume
 * whenever an event carries a Volume value.
 */
package com.ys.resemble.androidupnp.service.callback;

import android.content.Context;
import android.widget.Toast;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.meta.Service;

import java.util.Map;

/**
 * Follows the renderer's RenderingControl and tells each volume change.
 */
public class ControlService extends SubscriptionCallback {
    private final Context context;

    public ControlService(Service service, Context context) {
        super(service);
        this.context = context;
    }

    @Override
    public void eventReceived(Map<String, String> values) {
        // Every other state variable in the event map is ignored.
        if (values.containsKey("Volume")) {
            Toast.makeText(context, "电视音量 " + values.get("Volume"), Toast.LENGTH_SHORT).show();
        }
    }
}
