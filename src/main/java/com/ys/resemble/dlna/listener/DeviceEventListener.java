/*
 * Callback pair for cast devices appearing and disappearing, as BrowseRegistryListener calls it.
 */
package com.ys.resemble.dlna.listener;

import com.ys.resemble.cast.entity.CastDevice;

/**
 * Told of each cast device found or lost; the device is a DeviceItem.
 */
public interface DeviceEventListener {
    void onDeviceAdded(CastDevice device);

    void onDeviceRemoved(CastDevice device);
}
