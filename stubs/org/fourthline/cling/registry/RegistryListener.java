// Stand-in for cling's RegistryListener.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.OooO0O0_2;

/**
 * Told when a device joins or leaves a registry.
 */
public interface RegistryListener {

    void remoteDeviceAdded(OooO0OO_2 registry, OooO0O0_2 device);

    void remoteDeviceRemoved(OooO0OO_2 registry, OooO0O0_2 device);
}
