// Stand-in for cling's RegistryListener.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

/**
 * Told when a device joins or leaves a registry.
 */
public interface RegistryListener {

    void remoteDeviceAdded(Registry registry, Device device);

    void remoteDeviceRemoved(Registry registry, Device device);
}
