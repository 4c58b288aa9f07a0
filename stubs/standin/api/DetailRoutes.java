// Part of the stand-in API server: a video's episodes, recommendations, specials, comments and
// replies, and the reports, feedback and barrage lines sent about it.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Routes of the video detail screen, and the state they keep.
 */
public class DetailRoutes {

    private static final Map<ApiServer, DetailRoutes> ROUTES = new WeakHashMap<>();

    /**
     * Comments by video id, newest first. A video gets two on its first request: one with five
     * replies, one with a link.
     */
    public final Map<Integer, List<JsonObject>> comments = new HashMap<>();
    /**
     * Replies by comment id, oldest first.
     */
    public final Map<Integer, List<JsonObject>> replies = new HashMap<>();
    /**
     * Reports, feedback and barrage lines, each as its request's parameters.
     */
    public final List<Map<String, String>> reports = new ArrayList<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final List<Map<String, String>> barrage = new ArrayList<>();
    private final Catalog catalog;
    private int lastId;

    private DetailRoutes(Catalog catalog) {
        this.catalog = catalog;
    }

    /**
     * The routes' state on the server.
     */
    public static DetailRoutes of(ApiServer server) {
        return ROUTES.get(server);
    }

    static void install(ApiServer server) {
        DetailRoutes routes = new DetailRoutes(server.catalog);
        ROUTES.put(server, routes);
        server.route("/api/video/collections", request -> routes.collections(request.intParam("id", 0)));
        server.route("/api/video/recommend", request -> routes.recommend(request.intParam("id", 0)));
        server.route("/api/video/specials", request -> routes.specials(request.intParam("id", 0)));
        server.route("/api/comment/list", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject comment : routes.comments(request.intParam("vod_id", 0))) {
                list.add(routes.withReplies(comment));
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        // Up to 10 replies after the one with last_id.
        server.route("/api/comment/discuss", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject reply : routes.replies.getOrDefault(request.intParam("comment_id", 0), new ArrayList<>())) {
                if (reply.get("id").getAsInt() > request.intParam("last_id", 0) && list.size() < 10) {
                    list.add(reply);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        server.route("/api/comment/add", request -> {
            int vodId = request.intParam("vod_id", 0);
            JsonObject comment = routes.comment(request.intParam("user_id", 0), request.params.get("content"));
            routes.comments(vodId).add(0, comment);
            return routes.withReplies(comment);
        });
        server.route("/api/comment/reply", request -> routes.reply(request.intParam("comment_id", 0),
                request.intParam("user_id", 0), request.params.get("content")));
        // Action 1 deletes the comment if the user wrote it; action 2 reports it.
        server.route("/api/comment/action", request -> {
            int id = request.intParam("id", 0);
            if (request.intParam("action", 0) == 1) {
                for (List<JsonObject> list : routes.comments.values()) {
                    list.removeIf(comment -> comment.get("id").getAsInt() == id
                            && comment.get("user_id").getAsInt() == request.intParam("user_id", -1));
                }
            } else {
                routes.reports.add(request.params);
            }
            return null;
        });
        server.route("/api/video/feedback", request -> routes.feedback.add(request.params));
        server.route("/api/video/barrage", request -> routes.barrage.add(request.params));
    }

    /**
     * The released episodes (all of a finished video, else vod_serial), each played from the
     * stand-in.
     */
    private List<JsonObject> collections(int id) {
        JsonObject video = catalog.videos.get(id);
        String pic = video.get("vod_pic").getAsString();
        int count = video.get(video.get("vod_isend").getAsInt() == 1 ? "vod_total" : "vod_serial").getAsInt();
        List<JsonObject> episodes = new ArrayList<>();
        for (int n = 1; n <= count; n++) {
            JsonObject episode = new JsonObject();
            episode.addProperty("title", "第" + n + (video.get("type_pid").getAsInt() == 3 ? "期" : "集"));
            episode.addProperty("vod_url", pic.substring(0, pic.indexOf("img/")) + "play/" + id + "/" + n + ".m3u8");
            episode.addProperty("collection", n);
            // The id and token a download asks for the episode's details with.
            episode.addProperty("id", id * 1000 + n);
            episode.addProperty("vod_token", Integer.toHexString((id * 1000 + n) * 7919));
            episode.addProperty("cur_time", String.valueOf(System.currentTimeMillis() / 1000));
            episodes.add(episode);
        }
        return episodes;
    }

    /**
     * Up to 6 other videos of the same type.
     */
    private List<JsonObject> recommend(int id) {
        List<JsonObject> result = new ArrayList<>();
        int type = catalog.videos.get(id).get("type_pid").getAsInt();
        for (JsonObject video : catalog.videos.values()) {
            if (result.size() < 6 && video.get("id").getAsInt() != id && video.get("type_pid").getAsInt() == type) {
                result.add(video);
            }
        }
        return result;
    }

    /**
     * The topics holding the video, as specials.
     */
    private List<JsonObject> specials(int id) {
        List<JsonObject> result = new ArrayList<>();
        for (Map.Entry<Integer, List<Integer>> topic : catalog.topics.entrySet()) {
            if (topic.getValue().contains(id)) {
                JsonObject special = new JsonObject();
                special.addProperty("id", topic.getKey());
                special.addProperty("name", "专题" + topic.getKey());
                special.addProperty("vod_num", topic.getValue().size());
                result.add(special);
            }
        }
        return result;
    }

    private List<JsonObject> comments(int vodId) {
        return comments.computeIfAbsent(vodId, id -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject first = comment(101, "第" + id + "部真好看，一口气看完了");
            for (int i = 1; i <= 5; i++) {
                reply(first.get("id").getAsInt(), 101 + i, "同感" + i);
            }
            list.add(first);
            list.add(comment(107, "更清晰的在 https://example.com/v" + id + "/ 这里"));
            return list;
        });
    }

    private JsonObject comment(int userId, String content) {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", "用户" + userId);
        user.addProperty("head_img", "");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", ++lastId);
        comment.addProperty("user_id", userId);
        comment.addProperty("content", content);
        comment.addProperty("create_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        comment.add("user_info", user);
        replies.put(lastId, new ArrayList<>());
        return comment;
    }

    private JsonObject reply(int commentId, int userId, String content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("id", ++lastId);
        reply.addProperty("user_id", userId);
        reply.addProperty("nickname", "用户" + userId);
        reply.addProperty("content", content);
        replies.get(commentId).add(reply);
        return reply;
    }

    /**
     * The comment with its first 3 replies and the count of all.
     */
    private JsonObject withReplies(JsonObject comment) {
        List<JsonObject> all = replies.get(comment.get("id").getAsInt());
        JsonArray first = new JsonArray();
        for (int i = 0; i < all.size() && i < 3; i++) {
            first.add(all.get(i));
        }
        JsonObject answer = comment.deepCopy();
        answer.add("discuss_list", first);
        answer.addProperty("discuss_count", all.size());
        return answer;
    }
}
