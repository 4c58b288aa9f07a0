/*
 * Lists the cast devices known to the UPnP registry as DeviceItem objects, through one shared
 * instance created when the class loads.
 */
package com.ys.resemble.dlna.device;

import com.ys.resemble.androidupnp.service.manager.UpnpServiceManager;
import com.ys.resemble.cast.entity.DeviceItem;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The cast devices the UPnP registry knows, as list items.
 */
public class DeviceRegistry {
    private static final DeviceRegistry instance = new DeviceRegistry();

    public static DeviceRegistry getInstance() {
        return instance;
    }

    /**
     * None while ClingUpnpService is not bound.
     */
    public Collection<DeviceItem> getDevices() {
        // A fresh list is built on each call, so changing it does not touch the registry. Each
        // device is wrapped in a new DeviceItem.
        List<DeviceItem> items = new ArrayList<>();
        if (UpnpServiceManager.getInstance().getUpnpService() != null) {
            for (Device device : UpnpServiceManager.getInstance().getRegistry().getDevices()) {
                items.add(new DeviceItem(device));
            }
        }
        return items;
    }
}
