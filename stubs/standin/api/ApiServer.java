// Stand-in for the app's API server: a small HTTP server on loopback that keeps its own state and
// answers the app's requests from it.
package standin.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * The API server. Each route computes its answer from the request and the server's state; the
 * answer is wrapped as {"code": 200, "message": "ok", "result": ...}.
 */
public class ApiServer {

    /**
     * One request: its method, path and its query and form parameters together.
     */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Request(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        public int intParam(String name, int defValue) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? defValue : Integer.parseInt(value);
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Function<Request, Object>> routes = new LinkedHashMap<>();
    private HttpServer server;

    public final Catalog catalog = new Catalog();
    /**
     * The app config: short-video mode and the ad entries of each position.
     */
    public final JsonObject appConfig = new JsonObject();
    /**
     * This device's user record; created on the first request for it.
     */
    public JsonObject user;
    public final List<String> inviteCodes = new ArrayList<>();
    public final List<Map<String, String>> sdkInits = new ArrayList<>();
    /**
     * The promotion page's rewards: ad-free seconds per invited user, and the tiers
     * (invited_user in total gives invited_reward_vip extra seconds; 0 means for life).
     */
    public int inviteRewardSeconds = 3 * 24 * 60 * 60;
    public final JsonArray inviteTiers = new JsonArray();

    public ApiServer() {
        appConfig.addProperty("is_small_video", "0");
        appConfig.add("ad_position_1", new JsonArray());
        appConfig.add("ad_position_11", new JsonArray());
        appConfig.add("api_conf", new JsonArray());
        appConfig.addProperty("ad_download_num", 2);
        appConfig.addProperty("max_view_num", 20);
        appConfig.addProperty("background_ad_time", 30);
        appConfig.addProperty("vod_feedback_tags", "画面卡顿,没有声音,字幕错误");
        route("/api/app/config", request -> appConfig);
        route("/api/user/info", request -> user());
        route("/api/user/invite", request -> {
            inviteCodes.add(request.params.get("code"));
            return null;
        });
        route("/api/sdk/init", request -> {
            sdkInits.add(request.params);
            return null;
        });
        addInviteTier(5, 7 * 24 * 60 * 60);
        addInviteTier(20, 30 * 24 * 60 * 60);
        addInviteTier(50, 0);
        route("/api/share/info", request -> shareInfo());
        MainRoutes.install(this);
        RecommendRoutes.install(this);
        DetailRoutes.install(this);
        HomeRoutes.install(this);
        ShortVideoRoutes.install(this);
        ChannelRoutes.install(this);
        DownloadRoutes.install(this);
        AdRoutes.install(this);
    }

    /**
     * Adds or replaces the handler of a path.
     */
    public void route(String path, Function<Request, Object> handler) {
        routes.put(path, handler);
    }

    /**
     * This device's user record, created on first use; a fresh one says the profile is not set.
     */
    public synchronized JsonObject user() {
        if (user == null) {
            user = new JsonObject();
            user.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            user.addProperty("is_update_user", 0);
        }
        return user;
    }

    /**
     * Adds a reward tier to the promotion page's rules.
     */
    public void addInviteTier(int invitedUser, int rewardVipSeconds) {
        JsonObject tier = new JsonObject();
        tier.addProperty("invited_user", invitedUser);
        tier.addProperty("invited_reward_vip", rewardVipSeconds);
        inviteTiers.add(tier);
    }

    /**
     * The user's invite code (made once from the user record), how many reported invites carry
     * it, the share link with it, and the reward rules.
     */
    private JsonObject shareInfo() {
        JsonObject user = user();
        if (!user.has("invite_code")) {
            user.addProperty("invite_code", String.format("%06X", user.get("create_time").getAsString().hashCode() & 0xFFFFFF));
        }
        String code = user.get("invite_code").getAsString();
        int invited = 0;
        for (String invite : inviteCodes) {
            if (code.equals(invite)) {
                invited++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("wx_app_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/download?invited=" + code);
        info.addProperty("invited_by", code);
        info.addProperty("invited_count", invited);
        info.addProperty("invited_reward", inviteRewardSeconds);
        info.add("invited_conf", inviteTiers);
        return info;
    }

    /**
     * Starts on a free loopback port and returns the base URL the app is pointed at.
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.createContext("/img/", this::image);
        server.createContext("/common/error.png", FallbackRoute::answer);
        server.createContext("/play/", DownloadRoutes.of(this)::media);
        server.start();
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        for (JsonObject video : catalog.videos.values()) {
            video.addProperty("vod_pic", baseUrl + "img/cover.png?id=" + video.get("id").getAsInt());
        }
        return baseUrl;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        String path = exchange.getRequestURI().getPath();
        Function<Request, Object> handler = routes.get(path);
        JsonObject body = new JsonObject();
        int status = 200;
        if (handler == null) {
            status = 404;
            body.addProperty("code", 404);
            body.addProperty("message", "no such path: " + path);
        } else {
            Object result;
            synchronized (this) {
                result = handler.apply(new Request(exchange.getRequestMethod(), path, params));
            }
            body.addProperty("code", 200);
            body.addProperty("message", "ok");
            body.add("result", gson.toJsonTree(result));
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Cover art: a plain 90x120 PNG of one colour, which the query's id picks.
     */
    private void image(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        int id = params.containsKey("id") ? Integer.parseInt(params.get("id")) : 0;
        byte[] bytes = Png.solid(90, 120, 0x3050A0 + id * 0x0B1F07 & 0xFFFFFF);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
