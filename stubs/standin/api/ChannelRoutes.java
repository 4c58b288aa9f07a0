// Part of the stand-in API server: the specials, the channel filters and search.
package standin.api;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Specials (the catalogue's topics, named) page by page and a special's videos; the channel's
 * four filter rows and the videos matching them; videos whose name holds a keyword.
 */
class ChannelRoutes {

    private static final int SPECIAL_PAGE = 4;
    /**
     * The type row's names, by type_pid from 1.
     */
    private static final String[] TYPES = {"电影", "电视剧", "综艺", "动漫"};
    private static final String[] FIELDS = {"vod_area", "vod_year", "vod_tag"};

    static void install(ApiServer server) {
        Catalog catalog = server.catalog;
        // Page pn (from 1) of the specials.
        server.route("/api/special/list", request -> {
            List<JsonObject> specials = new ArrayList<>();
            int from = (request.intParam("pn", 1) - 1) * SPECIAL_PAGE;
            List<Integer> ids = new ArrayList<>(catalog.topics.keySet());
            for (int i = Math.max(from, 0); i < ids.size() && i < from + SPECIAL_PAGE; i++) {
                JsonObject special = new JsonObject();
                special.addProperty("id", ids.get(i));
                special.addProperty("name", "专题" + ids.get(i));
                special.addProperty("vod_num", catalog.topics.get(ids.get(i)).size());
                specials.add(special);
            }
            return specials;
        });
        server.route("/api/special/videos", request -> catalog.topicVideos(request.intParam("id", 0), Integer.MAX_VALUE, new ArrayList<>()));
        // The type names, then 全部 and each area, year and tag the catalogue holds.
        server.route("/api/channel/filters", request -> {
            List<List<String>> rows = new ArrayList<>();
            rows.add(Arrays.asList(TYPES));
            for (String field : FIELDS) {
                Set<String> values = new LinkedHashSet<>();
                values.add("全部");
                catalog.videos.values().forEach(video -> values.add(video.get(field).getAsString()));
                rows.add(new ArrayList<>(values));
            }
            return rows;
        });
        // The videos of type_pid whose area, year and tag equal those given (an empty one matches all).
        server.route("/api/channel/videos", request -> {
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject video : catalog.videos.values()) {
                boolean match = video.get("type_pid").getAsInt() == request.intParam("type_pid", 1);
                for (String field : FIELDS) {
                    String value = request.params.getOrDefault(field, "");
                    match &= value.isEmpty() || value.equals(video.get(field).getAsString());
                }
                if (match) {
                    result.add(video);
                }
            }
            return result;
        });
        server.route("/api/search", request -> {
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject video : catalog.videos.values()) {
                if (video.get("vod_name").getAsString().contains(request.params.getOrDefault("keyword", ""))) {
                    result.add(video);
                }
            }
            return result;
        });
    }
}
