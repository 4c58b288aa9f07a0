/*
 * Connects a chosen cast device to the shared CastService through two callbacks: one for the
 * device-level UPnP service and one for playback control. Each start method looks up the service
 * of its type on the device and passes a new callback to CastService.execute. If no CastService is
 * available, the method returns without creating a callback.
 */
package com.ys.resemble.cast.control;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ys.resemble.cast.entity.CastDevice;
import com.ys.resemble.cast.util.CastManager;
import com.ys.resemble.cast.util.CastUtils;
import com.ys.resemble.androidupnp.service.callback.ControlService;
import com.ys.resemble.androidupnp.service.callback.DeviceService;
import com.ys.resemble.androidupnp.service.manager.UpnpServiceManager;

import org.fourthline.cling.model.meta.Device;

import upnp.cast.service.api.CastService;

/**
 * Holds at most one device and one control service. Starting either ends the previous one, and stop
 * ends both.
 */
public class CastController {
    private DeviceService deviceService;

    private ControlService controlService;

    /**
     * The fields are not cleared, so a later stop or start calls end again on the same objects.
     */
    public void stop() {
        if (CastUtils.isNotNull(deviceService)) {
            deviceService.end();
        }

        if (CastUtils.isNotNull(controlService)) {
            controlService.end();
        }
    }

    /**
     * 结束旧的 deviceService 后为设备创建并执行新的
     */
    public void startDeviceService(@NonNull CastDevice<Device> device, @NonNull Context context) {
        if (CastUtils.isNotNull(deviceService)) {
            deviceService.end();
        }

        CastService deviceApi = CastManager.getCastService();
        // The old service was already ended above, so on this early return the field still points
        // to that ended service.
        if (CastUtils.isNull(deviceApi)) {
            return;
        }

        // Built from the device with DEVICE_SERVICE_TYPE. startControlService does the same
        // with CONTROL_SERVICE_TYPE.
        deviceService = new DeviceService(device.getDevice().findService(UpnpServiceManager.DEVICE_SERVICE_TYPE), context);
        deviceApi.execute(deviceService);
    }

    /**
     * 结束旧的 controlService 后为设备创建并执行新的
     */
    public void startControlService(@NonNull CastDevice<Device> device, @NonNull Context context) {
        if (CastUtils.isNotNull(controlService)) {
            controlService.end();
        }

        CastService deviceApi = CastManager.getCastService();
        if (CastUtils.isNull(deviceApi)) {
            return;
        }

        // Cling's findService returns null when the device lacks this service type, and
        // ControlService receives that value unchanged.
        controlService = new ControlService(device.getDevice().findService(UpnpServiceManager.CONTROL_SERVICE_TYPE), context);
        deviceApi.execute(controlService);
    }
}
