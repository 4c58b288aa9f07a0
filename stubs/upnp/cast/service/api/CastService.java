// Stand-in for the cast library's CastService: cling's ControlPoint.
package upnp.cast.service.api;

import org.fourthline.cling.registry.OooO0OO_2;

/**
 * Searches the network for devices and runs action and subscription callbacks.
 */
public class CastService {
    private final OooO0OO_2 registry;

    public CastService(OooO0OO_2 registry) {
        this.registry = registry;
    }

    /**
     * Every alive device answers into the registry.
     */
    public void search() {
        registry.search();
    }

    public void execute(Runnable callback) {
        callback.run();
    }
}
