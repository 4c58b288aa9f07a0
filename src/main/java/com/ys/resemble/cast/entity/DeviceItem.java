package com.ys.resemble.cast.entity;

import org.fourthline.cling.model.meta.OooO0O0_2;

/**
 * A cast device as listed; two items of one device are equal.
 */
public class DeviceItem implements DeviceCallback<OooO0O0_2> {
    private final OooO0O0_2 device;

    public DeviceItem(OooO0O0_2 device) {
        this.device = device;
    }

    @Override
    public OooO0O0_2 getDevice() {
        return device;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceItem && ((DeviceItem) other).device == device;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(device);
    }
}
