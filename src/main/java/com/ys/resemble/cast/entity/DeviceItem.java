/*
 * Wraps a Cling device for cast lists, so that two items are equal only when they hold the very
 * same device object.
 */
package com.ys.resemble.cast.entity;

import org.fourthline.cling.model.meta.Device;

/**
 * A cast device as listed; two items of one device are equal.
 */
public class DeviceItem implements CastDevice<Device> {
    private final Device device;

    public DeviceItem(Device device) {
        this.device = device;
    }

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceItem && ((DeviceItem) other).device == device;
    }

    @Override
    public int hashCode() {
        // Identity hash, which agrees with the == test in equals; a null device hashes to 0.
        return System.identityHashCode(device);
    }
}
