package com.ys.resemble.dlna.listener;

import com.ys.resemble.cast.entity.DeviceCallback;

/**
 * Told of each cast device found or lost; the callback is a DeviceItem.
 */
public interface DeviceEventListener {
    void onDeviceAdded(DeviceCallback device);

    void onDeviceRemoved(DeviceCallback device);
}
