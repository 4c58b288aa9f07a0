/*
 * Subscribes to a renderer's AVTransport events. Once the subscription is up, it registers itself
 * with UpnpServiceManager; a TransportState of PLAYING shows a success toast.
 */
package com.ys.resemble.androidupnp.service.callback;

import android.content.Context;
import android.widget.Toast;

import com.ys.resemble.androidupnp.service.manager.UpnpServiceManager;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.meta.Service;

import java.util.Map;

/**
 * Follows the renderer's AVTransport and tells when it starts playing. Once subscribed it is
 * SystemService's cleanup task.
 */
public class DeviceService extends SubscriptionCallback {
    private final Context context;

    public DeviceService(Service service, Context context) {
        super(service);
        this.context = context;
    }

    @Override
    protected void established() {
        // Until SystemService has connected, the manager ignores this call, so no cleanup task is
        // set.
        UpnpServiceManager.getInstance().setCleanupTask(this);
    }

    @Override
    public void eventReceived(Map<String, String> values) {
        // Comparing from the constant's side means a missing TransportState simply does not match.
        if ("PLAYING".equals(values.get("TransportState"))) {
            Toast.makeText(context, "投屏成功", Toast.LENGTH_SHORT).show();
        }
    }
}
