// Stand-in for cling's Registry.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices a control point knows and the listeners told of them. The network is in process:
 * a device's alive and byebye reach every live registry, and a search finds every alive device.
 * A device already known is not added twice.
 */
public class Registry {
    private static final List<Device> network = new ArrayList<>();
    private static final List<Registry> registries = new ArrayList<>();
    private final List<Device> devices = new ArrayList<>();
    private final List<RegistryListener> listeners = new ArrayList<>();

    public Registry() {
        registries.add(this);
    }

    /**
     * The device's alive announcement.
     */
    public static void alive(Device device) {
        if (!network.contains(device)) {
            network.add(device);
        }
        for (Registry registry : new ArrayList<>(registries)) {
            registry.addDevice(device);
        }
    }

    /**
     * The device's byebye announcement.
     */
    public static void byebye(Device device) {
        network.remove(device);
        for (Registry registry : new ArrayList<>(registries)) {
            registry.removeDevice(device);
        }
    }

    /**
     * A search: every alive device answers.
     */
    public void search() {
        for (Device device : new ArrayList<>(network)) {
            addDevice(device);
        }
    }

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public List<Device> getDevices() {
        return new ArrayList<>(devices);
    }

    public void addDevice(Device device) {
        if (devices.contains(device)) {
            return;
        }
        devices.add(device);
        // Listeners run at once on the adding thread; cling calls them through its registry
        // listener executor.
        for (RegistryListener listener : new ArrayList<>(listeners)) {
            listener.remoteDeviceAdded(this, device);
        }
    }

    public void removeDevice(Device device) {
        if (devices.remove(device)) {
            for (RegistryListener listener : new ArrayList<>(listeners)) {
                listener.remoteDeviceRemoved(this, device);
            }
        }
    }

    /**
     * Leaves the network and forgets its devices and listeners.
     */
    public void shutdown() {
        // Listeners are dropped without being told; cling's shutdown calls their beforeShutdown
        // and afterShutdown.
        registries.remove(this);
        devices.clear();
        listeners.clear();
    }
}
