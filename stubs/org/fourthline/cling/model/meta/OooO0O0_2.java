// Stand-in for cling's Device, under the obfuscated names the app calls.
package org.fourthline.cling.model.meta;

/**
 * A UPnP device: its details and its services.
 */
public class OooO0O0_2 {
    private final Details details;
    private final Service[] services;

    public OooO0O0_2(String friendlyName, Service... services) {
        details = new Details(friendlyName);
        this.services = services;
    }

    /**
     * getDetails.
     */
    public Details OooOOO0() {
        return details;
    }

    /**
     * findService: the service of the type, null if the device has none.
     */
    public Service OooOO0(String type) {
        for (Service service : services) {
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

        /**
         * getFriendlyName.
         */
        public String OooO0Oo() {
            return friendlyName;
        }
    }
}
