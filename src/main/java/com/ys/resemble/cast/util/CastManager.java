/*
 * Looks up the cast control point each time it is asked, through the shared UPnP service manager,
 * so callers must check the result for null before use.
 */
package com.ys.resemble.cast.util;

import com.ys.resemble.androidupnp.service.ClingUpnpService;
import com.ys.resemble.androidupnp.service.manager.UpnpServiceManager;

import upnp.cast.service.api.CastService;

public class CastManager {

    /**
     * The bound UPnP stack's control point; null until ClingUpnpService is bound.
     */
    public static CastService getCastService() {
        ClingUpnpService service = UpnpServiceManager.getInstance().getUpnpService();
        return service == null ? null : service.upnpService.getControlPoint();
    }
}
