// Stand-in for cling's UpnpService.
package org.fourthline.cling;

import org.fourthline.cling.registry.Registry;

import upnp.cast.service.api.CastService;

/**
 * One UPnP stack: its configuration, registry and control point.
 */
public class UpnpService {
    private final UpnpServiceConfiguration configuration = new UpnpServiceConfiguration();
    private final Registry registry = new Registry();
    private final CastService controlPoint = new CastService(registry);

    public UpnpServiceConfiguration getConfiguration() {
        return configuration;
    }

    public Registry getRegistry() {
        return registry;
    }

    public CastService getControlPoint() {
        return controlPoint;
    }

    public void shutdown() {
        // Only the registry is shut down; cling's shutdown also stops the router.
        registry.shutdown();
    }
}
