// Stand-in for cling's Registry, under the obfuscated name the app calls.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.OooO0O0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices a control point knows and the listeners told of them. The network is in process:
 * a device's alive and byebye reach every live registry, and a search finds every alive device.
 * A device already known is not added twice.
 */
public class OooO0OO_2 {
    private static final List<OooO0O0_2> network = new ArrayList<>();
    private static final List<OooO0OO_2> registries = new ArrayList<>();
    private final List<OooO0O0_2> devices = new ArrayList<>();
    private final List<RegistryListener> listeners = new ArrayList<>();

    public OooO0OO_2() {
        registries.add(this);
    }

    /**
     * The device's alive announcement.
     */
    public static void alive(OooO0O0_2 device) {
        if (!network.contains(device)) {
            network.add(device);
        }
        for (OooO0OO_2 registry : new ArrayList<>(registries)) {
            registry.addDevice(device);
        }
    }

    /**
     * The device's byebye announcement.
     */
    public static void byebye(OooO0O0_2 device) {
        network.remove(device);
        for (OooO0OO_2 registry : new ArrayList<>(registries)) {
            registry.removeDevice(device);
        }
    }

    /**
     * A search: every alive device answers.
     */
    public void search() {
        for (OooO0O0_2 device : new ArrayList<>(network)) {
            addDevice(device);
        }
    }

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public List<OooO0O0_2> getDevices() {
        return new ArrayList<>(devices);
    }

    public void addDevice(OooO0O0_2 device) {
        if (devices.contains(device)) {
            return;
        }
        devices.add(device);
        for (RegistryListener listener : new ArrayList<>(listeners)) {
            listener.remoteDeviceAdded(this, device);
        }
    }

    public void removeDevice(OooO0O0_2 device) {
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
        registries.remove(this);
        devices.clear();
        listeners.clear();
    }
}
