// Stand-in for cling's Device.
package org.fourthline.cling.model.meta;

/**
 * A UPnP device: its details and its services.
 */
public class Device {
    private final Details details;
    private final Service[] services;

    public Device(String friendlyName, Service... services) {
        details = new Details(friendlyName);
        this.services = services;
    }

    public Details getDetails() {
        return details;
    }

    /**
     * The service of the type, null if the device has none.
     */
    public Service findService(String type) {
        for (Service service : services) {
            // Types match as exact strings; cling's findService takes a ServiceType.
            if (service.type.equals(type)) {
                return service;
            }
        }
        return null;
    }

    /**
     * The device's details (DeviceDetails).
     */
    public static class Details {
        private final String friendlyName;

        Details(String friendlyName) {
            this.friendlyName = friendlyName;
        }

            public String getFriendlyName() {
            return friendlyName;
        }
    }
}
