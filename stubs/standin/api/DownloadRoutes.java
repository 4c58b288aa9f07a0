// Part of the stand-in API server: download statistics, an episode's download details with a
// fresh key (ck), and the episodes' media files, served only against a key it handed out.
package standin.api;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Download routes, and the state they keep.
 */
public class DownloadRoutes {

    private static final Map<ApiServer, DownloadRoutes> ROUTES = new WeakHashMap<>();
    /**
     * The bytes of every episode's media file.
     */
    public static final int MEDIA_SIZE = 300 * 1024;
    /**
     * Reported downloads by "vod_id/collection".
     */
    public final Map<String, Integer> downloads = new HashMap<>();
    private final Set<String> cks = ConcurrentHashMap.newKeySet();

    public static DownloadRoutes of(ApiServer server) {
        return ROUTES.get(server);
    }

    static void install(ApiServer server) {
        DownloadRoutes routes = new DownloadRoutes();
        ROUTES.put(server, routes);
        server.route("/api/video/download_stats", request -> String.valueOf(routes.downloads.merge(
                request.params.get("vod_id") + "/" + request.params.get("collection_id"), 1, Integer::sum)));
        // The episode with the id (video id * 1000 + episode number).
        server.route("/api/video/collection", request -> {
            int id = request.intParam("collection_id", 0);
            String pic = server.catalog.videos.get(id / 1000).get("vod_pic").getAsString();
            String ck = UUID.randomUUID().toString();
            routes.cks.add(ck);
            JsonObject episode = new JsonObject();
            episode.addProperty("id", id);
            episode.addProperty("collection", id % 1000);
            episode.addProperty("vod_url", pic.substring(0, pic.indexOf("img/")) + "play/" + id / 1000 + "/" + id % 1000 + ".m3u8");
            episode.addProperty("ck", ck);
            return episode;
        });
    }

    /**
     * /play/<video>/<episode>.m3u8?ck=…: the episode's bytes from the Range header's start, 403
     * without a handed-out ck. It writes on its own thread, so a slow reader holds up no other
     * request.
     */
    void media(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        if (query == null || !cks.contains(query.replace("ck=", ""))) {
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
            return;
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
        byte[] bytes = new byte[MEDIA_SIZE - from];
        int seed = exchange.getRequestURI().getPath().hashCode();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (seed + (from + i) * 31);
        }
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, bytes.length);
        new Thread(() -> {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            } catch (IOException e) {
                exchange.close();
            }
        }).start();
    }
}
