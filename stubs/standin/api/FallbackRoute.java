// Stand-in for the app's API server: the fallback address, a plain-text file holding the API
// base URL.
package standin.api;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Answers with this server's own base URL, the domain the app switches to when its API fails.
 */
final class FallbackRoute {

    static void answer(HttpExchange exchange) throws IOException {
        byte[] bytes = ("http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
