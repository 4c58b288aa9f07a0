// Part of the stand-in API server: the first-run profile and the video a shared link names.
package standin.api;

/**
 * Routes of the first-run profile and the main screen.
 */
class MainRoutes {

    static void install(ApiServer server) {
        // The chosen sex and age go into the user record, which then says the profile is set.
        server.route("/api/user/update", request -> {
            com.google.gson.JsonObject user = server.user();
            user.addProperty("sex", request.params.get("sex"));
            user.addProperty("age", request.params.get("age"));
            user.addProperty("is_update_user", 1);
            return user;
        });
        server.route("/api/video/info", request -> server.catalog.videos.get(request.intParam("id", 0)));
    }
}
