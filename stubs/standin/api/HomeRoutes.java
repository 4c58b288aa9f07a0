// Part of the stand-in API server: the home content modules and a module's full video list.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Home content modules built from the catalogue's topics, and a topic's videos page by page.
 */
class HomeRoutes {

    /**
     * Module names by module_type (1 banner, 2 titled, 3 hot, 4 category, 5 untitled, 6 specials).
     */
    private static final String[] NAMES = {"轮播", "最新推荐", "热播", "分类精选", "", "专题"};
    private static final int BLOCK_SIZE = 6;

    static void install(ApiServer server) {
        Catalog catalog = server.catalog;
        // Module t is of type t and shows topic t; the specials module has one block per topic.
        server.route("/api/home/modules", request -> {
            JsonArray modules = new JsonArray();
            for (int type = 1; type <= NAMES.length; type++) {
                JsonObject module = new JsonObject();
                module.addProperty("module_id", type);
                module.addProperty("module_name", NAMES[type - 1]);
                module.addProperty("module_type", type);
                JsonArray blocks = new JsonArray();
                for (int topic : catalog.topics.keySet()) {
                    if (type == 6 || topic == type) {
                        blocks.add(block(catalog, topic, type == 6 ? 1 : BLOCK_SIZE));
                    }
                }
                module.add("block_list", blocks);
                modules.add(module);
            }
            return modules;
        });
        // Page page (from 1) of topic_id's videos, BLOCK_SIZE a page.
        server.route("/api/home/more", request -> {
            List<JsonObject> videos = catalog.topicVideos(request.intParam("topic_id", 0), Integer.MAX_VALUE, new ArrayList<>());
            int from = Math.min((request.intParam("page", 1) - 1) * BLOCK_SIZE, videos.size());
            return videos.subList(from, Math.min(from + BLOCK_SIZE, videos.size()));
        });
    }

    private static JsonObject block(Catalog catalog, int topic, int count) {
        JsonArray videos = new JsonArray();
        catalog.topicVideos(topic, count, new ArrayList<>()).forEach(videos::add);
        JsonObject block = new JsonObject();
        block.addProperty("topic_id", topic);
        block.addProperty("topic_name", "专题" + topic);
        block.add("vod_list", videos);
        return block;
    }
}
