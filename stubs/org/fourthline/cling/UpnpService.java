// Stand-in for cling's UpnpService, under the member names the app calls.
package org.fourthline.cling;

import org.fourthline.cling.registry.OooO0OO_2;

import upnp.cast.service.api.CastService;

/**
 * One UPnP stack: its configuration, registry and control point.
 */
public class UpnpService {
    private final OooO0OO.OooO0O0.OooO00o.OooO0oo.OooO0O0_2 configuration = new OooO0OO.OooO0O0.OooO00o.OooO0oo.OooO0O0_2();
    private final OooO0OO_2 registry = new OooO0OO_2();
    private final CastService controlPoint = new CastService(registry);

    /**
     * getConfiguration.
     */
    public OooO0OO.OooO0O0.OooO00o.OooO0oo.OooO0O0_2 OooO0OO() {
        return configuration;
    }

    /**
     * getRegistry.
     */
    public OooO0OO_2 OooO0Oo() {
        return registry;
    }

    public CastService getControlPoint() {
        return controlPoint;
    }

    public void shutdown() {
        registry.shutdown();
    }
}
