/*
 * Holds the app's casting state in one instance, created on first use. bind starts the two UPnP
 * services on the application context, and the shared connection stores each binder as it arrives.
 * Once the Cling service is there, browse feeds every known and future device to the listener and
 * starts a search. getRegistry and browse therefore need upnpService, which is set only after the
 * Cling service has connected.
 */
package com.ys.resemble.androidupnp.service.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ys.resemble.androidupnp.service.ClingUpnpService;
import com.ys.resemble.androidupnp.service.SystemService;
import com.ys.resemble.androidupnp.service.callback.DeviceService;
import com.ys.resemble.cast.entity.DeviceItem;
import com.ys.resemble.cast.util.CastManager;
import com.ys.resemble.dlna.listener.BrowseRegistryListener;
import com.ys.resemble.util.NetworkUtils;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;

/**
 * Keeps casting's UPnP stack: ClingUpnpService and SystemService, bound for the app on the
 * first cast, and the device picked to cast to.
 */
public class UpnpServiceManager {
    /**
     * UPnP service types for playback control and volume control, the services DeviceService and
     * ControlService follow.
     */
    public static final String DEVICE_SERVICE_TYPE = "urn:schemas-upnp-org:service:AVTransport:1";
    public static final String CONTROL_SERVICE_TYPE = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static UpnpServiceManager instance;
    private ClingUpnpService upnpService;
    private SystemService.LocalBinder systemService;
    private DeviceItem selectedDevice;
    private BrowseRegistryListener browser;

    /**
     * One connection serves both bindings, and the binder's class tells which service connected,
     * so the two may arrive in either order.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder instanceof ClingUpnpService.LocalBinder) {
                upnpService = ((ClingUpnpService.LocalBinder) binder).getService();
                // browse runs here because bind could not call it while upnpService was still
                // null.
                browse();
            } else if (binder instanceof SystemService.LocalBinder) {
                systemService = (SystemService.LocalBinder) binder;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public static UpnpServiceManager getInstance() {
        if (instance == null) {
            instance = new UpnpServiceManager();
        }
        return instance;
    }

    /**
     * Once the services are bound: tells the browser the devices already known, lets it hear the
     * registry and searches the network. Off WiFi there is nothing to find.
     */
    public void bind(Context context, BrowseRegistryListener browser) {
        // Any network type other than 0 returns before the browser is stored, so nothing is bound
        // or searched.
        if (NetworkUtils.getNetworkType(context) != 0) {
            return;
        }
        // Stored first so that the browse run on connection uses this listener.
        this.browser = browser;
        if (upnpService != null) {
            browse();
            return;
        }
        Context app = context.getApplicationContext();
        // Binding through the application context keeps the bindings alive beyond the calling
        // screen.
        app.bindService(new Intent(app, SystemService.class), connection, Context.BIND_AUTO_CREATE);
        app.bindService(new Intent(app, ClingUpnpService.class), connection, Context.BIND_AUTO_CREATE);
    }

    private void browse() {
        // Devices already in the registry are replayed first, because the listener only hears
        // about devices added after it is registered.
        for (Device device : getRegistry().getDevices()) {
            browser.remoteDeviceAdded(getRegistry(), device);
        }
        getRegistry().addListener(browser);
        CastManager.getCastService().search();
    }

    /**
     * Makes the task SystemService's cleanup task.
     */
    public void setCleanupTask(DeviceService task) {
        if (systemService != null) {
            systemService.setCleanupTask(task);
        }
    }

    public ClingUpnpService getUpnpService() {
        return upnpService;
    }

    public Registry getRegistry() {
        return upnpService.getRegistry();
    }

    public DeviceItem getSelectedDevice() {
        return selectedDevice;
    }

    public void setSelectedDevice(DeviceItem selectedDevice) {
        this.selectedDevice = selectedDevice;
    }
}
