// Part of the stand-in API server: the short-video feed and the promotion page's invite records.
package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalogue's videos as short clips page by page, and the users whose reported invite code is
 * this user's.
 */
class ShortVideoRoutes {

    private static final int PAGE_SIZE = 8;

    static void install(ApiServer server) {
        // Page page (from 1): one episode of each video in id order; even ids carry no
        // description of their own.
        server.route("/api/short_video/list", request -> {
            List<JsonObject> clips = new ArrayList<>();
            int from = (request.intParam("page", 1) - 1) * PAGE_SIZE + 1;
            for (int id = from; id < from + PAGE_SIZE && server.catalog.videos.containsKey(id); id++) {
                JsonObject video = server.catalog.videos.get(id);
                String pic = video.get("vod_pic").getAsString();
                int collection = id % 5 + 1;
                JsonObject clip = new JsonObject();
                clip.addProperty("title", video.get("vod_name").getAsString());
                clip.addProperty("collection", collection);
                clip.addProperty("title_desc", id % 2 == 0 ? "" : video.get("vod_blurb").getAsString());
                clip.addProperty("vod_url", pic.substring(0, pic.indexOf("img/")) + "play/" + id + "/" + collection + ".m3u8");
                clips.add(clip);
            }
            return clips;
        });
        // Report n (from 1) that carries the user's code is the invited user "用户n".
        server.route("/api/share/records", request -> {
            List<JsonObject> records = new ArrayList<>();
            JsonElement code = server.user().get("invite_code");
            for (int i = 0; i < server.inviteCodes.size(); i++) {
                if (code != null && code.getAsString().equals(server.inviteCodes.get(i))) {
                    JsonObject record = new JsonObject();
                    record.addProperty("nickname", "用户" + (i + 1));
                    record.addProperty("invited_reward", server.inviteRewardSeconds);
                    records.add(record);
                }
            }
            return records;
        });
    }
}
