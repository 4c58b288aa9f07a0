// Stand-in for the crash-report server: a small HTTP server on loopback that stores the crash
// reports and the ad metrics records the app posts.
package standin.crash;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The report server: POST api/crash/report takes a report {"type": ..., "content": {...}}, POST
 * api/track a metrics record (a form with an imp_id). Anything else is answered 400.
 */
public class CrashServer {

    /**
     * The reports received, in order.
     */
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    /**
     * The metrics records received, in order, as their form fields.
     */
    public final List<Map<String, String>> tracks = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /**
     * Starts on a free loopback port and returns the base URL the app is pointed at.
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/crash/report", exchange -> answer(exchange, storeReport(exchange)));
        server.createContext("/api/track", exchange -> answer(exchange, storeTrack(exchange)));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private boolean storeReport(HttpExchange exchange) throws IOException {
        try {
            JsonObject report = JsonParser.parseString(body(exchange)).getAsJsonObject();
            return report.has("type") && report.has("content") && reports.add(report);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private boolean storeTrack(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body(exchange).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields.containsKey("imp_id") && tracks.add(fields);
    }

    private static String body(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            return "";
        }
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, boolean stored) throws IOException {
        exchange.sendResponseHeaders(stored ? 200 : 400, -1);
        exchange.close();
    }
}
