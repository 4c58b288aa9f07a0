// Part of the stand-in API server: the home recommend feed and the plain list of all videos.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommend modules built from the catalogue's topics, a topic's next batch, and the videos page
 * by page.
 */
class RecommendRoutes {

    /**
     * Video slots of a module by display style (1 block, 2 topic, 3 detail rows, 4 grid, 5 cells,
     * 6 simple cells). The grid fills the slots its topic cannot with empty entries (placeholders).
     */
    private static final int[] SLOTS = {4, 1, 3, 9, 3, 4};

    static void install(ApiServer server) {
        Catalog catalog = server.catalog;
        // Topic t is shown in style (t - 1) % 6 + 1.
        server.route("/api/home/recommend", request -> {
            JsonArray modules = new JsonArray();
            for (int topic : catalog.topics.keySet()) {
                int style = (topic - 1) % SLOTS.length + 1;
                JsonArray videos = new JsonArray();
                catalog.topicVideos(topic, SLOTS[style - 1], new ArrayList<>()).forEach(videos::add);
                while (style == 4 && videos.size() < SLOTS[style - 1]) {
                    videos.add(new JsonObject());
                }
                JsonObject block = new JsonObject();
                block.addProperty("topic_id", topic);
                block.add("vod_list", videos);
                JsonObject module = new JsonObject();
                module.addProperty("module_id", topic);
                module.addProperty("module_name", "专题" + topic);
                module.addProperty("module_type", style);
                module.add("block_list", new JsonArray());
                module.getAsJsonArray("block_list").add(block);
                modules.add(module);
            }
            return modules;
        });
        // Up to count videos of topic_id other than ids (comma-separated).
        server.route("/api/home/recommend/topic", request -> {
            List<Integer> skip = new ArrayList<>();
            for (String id : request.params.getOrDefault("ids", "").split(",")) {
                if (!id.isEmpty()) {
                    skip.add(Integer.parseInt(id));
                }
            }
            return catalog.topicVideos(request.intParam("topic_id", 0), request.intParam("count", 4), skip);
        });
        // Page page (from 1) of all videos, size a page.
        server.route("/api/home/list", request -> {
            List<JsonObject> videos = new ArrayList<>(catalog.videos.values());
            int size = request.intParam("size", 12);
            int from = Math.min((request.intParam("page", 1) - 1) * size, videos.size());
            return videos.subList(from, Math.min(from + size, videos.size()));
        });
    }
}
