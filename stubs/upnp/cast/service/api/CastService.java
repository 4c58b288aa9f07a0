// Stand-in for the cast library's CastService: cling's ControlPoint.
package upnp.cast.service.api;

import org.fourthline.cling.registry.Registry;

/**
 * Searches the network for devices and runs action and subscription callbacks.
 */
public class CastService {
    private final Registry registry;

    public CastService(Registry registry) {
        this.registry = registry;
    }

    /**
     * Every alive device answers into the registry.
     */
    public void search() {
        registry.search();
    }

    /**
     * Runs the callback at once on this thread, whereas cling's ControlPoint.execute runs
     * callbacks asynchronously.
     */
    public void execute(Runnable callback) {
        callback.run();
    }
}
