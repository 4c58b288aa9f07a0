/*
 * Holds at most one DeviceEventListener, set by setDeviceEventListener and replaced by any later
 * call. Registry callbacks for remote devices are passed to it.
 */
package com.ys.resemble.dlna.listener;

import com.ys.resemble.cast.entity.DeviceItem;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

/**
 * The cast list's browse listener on the UPnP registry: passes each device added or removed on
 * as a DeviceItem.
 */
public class BrowseRegistryListener implements RegistryListener {
    private DeviceEventListener listener;

    public void setDeviceEventListener(DeviceEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void remoteDeviceAdded(Registry registry, Device device) {
        // With no listener set the event is dropped; it is not kept for a listener set later.
        if (listener != null) {
            listener.onDeviceAdded(new DeviceItem(device));
        }
    }

    @Override
    public void remoteDeviceRemoved(Registry registry, Device device) {
        if (listener != null) {
            // The removal gets a new DeviceItem, not the object handed out when the device was
            // added.
            listener.onDeviceRemoved(new DeviceItem(device));
        }
    }
}
