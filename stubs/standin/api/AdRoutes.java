// Part of the stand-in API server: the ad events the app reports.
package standin.api;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Ad event routes, and the events they keep.
 */
public class AdRoutes {

    private static final Map<ApiServer, AdRoutes> ROUTES = new WeakHashMap<>();
    /**
     * The reported ad events, each its parameters, in order.
     */
    public final List<Map<String, String>> events = new CopyOnWriteArrayList<>();
    /**
     * The offer indexes whose reward video was watched to its close.
     */
    public final List<Integer> closed = new CopyOnWriteArrayList<>();

    public static AdRoutes of(ApiServer server) {
        return ROUTES.get(server);
    }

    static void install(ApiServer server) {
        AdRoutes routes = new AdRoutes();
        ROUTES.put(server, routes);
        server.route("/api/ad/event", request -> {
            routes.events.add(request.params);
            return null;
        });
        server.route("/api/ad/closed", request -> {
            routes.closed.add(request.intParam("index", 0));
            return null;
        });
    }
}
