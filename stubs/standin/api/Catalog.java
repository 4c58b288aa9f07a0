// Part of the stand-in API server: the videos it serves and the topics that group them.
package standin.api;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's catalogue: videos by id (their covers are served by ApiServer), and topics (lists
 * of video ids) by topic id.
 */
public class Catalog {

    private static final String[] TYPES = {"电影", "电视剧", "综艺", "动漫"};
    private static final String[] AREAS = {"大陆", "香港", "美国", "日本", "韩国"};

    public final Map<Integer, JsonObject> videos = new LinkedHashMap<>();
    public final Map<Integer, List<Integer>> topics = new LinkedHashMap<>();

    public Catalog() {
        for (int id = 1; id <= 48; id++) {
            int type = (id - 1) % 4 + 1;
            JsonObject video = new JsonObject();
            video.addProperty("id", id);
            video.addProperty("type_pid", type);
            video.addProperty("vod_name", TYPES[type - 1] + id);
            video.addProperty("vod_douban_score", (50 + id % 50) / 10 + "." + id % 10);
            video.addProperty("vod_isend", id % 3 == 0 ? 1 : 0);
            video.addProperty("vod_total", type == 1 ? 1 : 10 + id % 20);
            video.addProperty("vod_serial", type == 1 ? 1 : 5 + id % 5);
            video.addProperty("collection_new_title", "第" + (id % 20 + 1) + "期");
            video.addProperty("icon_type", id % 3);
            video.addProperty("vod_actor", "演员" + id + ",演员" + (id + 1));
            video.addProperty("vod_director", "导演" + id % 7);
            video.addProperty("vod_area", AREAS[id % AREAS.length]);
            video.addProperty("vod_year", String.valueOf(2000 + id % 25));
            video.addProperty("vod_tag", TYPES[type - 1]);
            video.addProperty("remarks", "简介" + id);
            video.addProperty("vod_blurb", TYPES[type - 1] + id + "的剧情简介。");
            videos.put(id, video);
        }
        // Topic t holds the videos whose id leaves remainder t - 1 when divided by 6.
        for (int topic = 1; topic <= 6; topic++) {
            List<Integer> ids = new ArrayList<>();
            for (int id : videos.keySet()) {
                if (id % 6 == topic - 1) {
                    ids.add(id);
                }
            }
            topics.put(topic, ids);
        }
    }

    /**
     * Up to count videos of the topic, in order, skipping the given ids.
     */
    public List<JsonObject> topicVideos(int topicId, int count, List<Integer> skip) {
        List<JsonObject> result = new ArrayList<>();
        for (int id : topics.getOrDefault(topicId, new ArrayList<>())) {
            if (result.size() < count && !skip.contains(id)) {
                result.add(videos.get(id));
            }
        }
        return result;
    }
}
