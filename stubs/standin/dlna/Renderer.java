// Stand-in for a DLNA media renderer (a TV) on the network.
package standin.dlna;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.registry.Registry;

/**
 * A renderer with AVTransport and RenderingControl, announced while started. It keeps what it is
 * told: the URL, the transport state and the volume.
 */
public class Renderer {
    public final Service transport = new Service("urn:schemas-upnp-org:service:AVTransport:1") {
        @Override
        public void invoke(String action, String... args) {
            // Only three actions are handled, with the URI in args[0]; a UPnP AVTransport takes an
            // InstanceID argument first and also answers required actions such as GetTransportInfo
            // and Seek, which throw 401 here.
            switch (action) {
                case "SetAVTransportURI":
                    set("AVTransportURI", args[0]);
                    if ("NO_MEDIA_PRESENT".equals(values.get("TransportState"))) {
                        set("TransportState", "STOPPED");
                    }
                    break;
                case "Play":
                    if (values.get("AVTransportURI") == null) {
                        throw new IllegalStateException("701 Transition not available");
                    }
                    set("TransportState", "PLAYING");
                    break;
                case "Stop":
                    set("TransportState", "STOPPED");
                    break;
                default:
                    throw new IllegalArgumentException("401 Invalid Action " + action);
            }
        }
    };
    public final Service control = new Service("urn:schemas-upnp-org:service:RenderingControl:1") {
        @Override
        public void invoke(String action, String... args) {
            if (!"SetVolume".equals(action)) {
                throw new IllegalArgumentException("401 Invalid Action " + action);
            }
            set("Volume", args[0]);
        }
    };
    public final Device device;

    public Renderer(String name) {
        transport.values.put("TransportState", "NO_MEDIA_PRESENT");
        control.values.put("Volume", "50");
        device = new Device(name, transport, control);
    }

    public void start() {
        Registry.alive(device);
    }

    public void stop() {
        Registry.byebye(device);
    }
}
