/*
 * Posts one metrics record to the report server's track endpoint as a form body without waiting
 * for the answer. The request is queued on a shared OkHttp client, and only a failure is logged.
 */
package app.crash.filter;

import app.log.crash.TrackDbInfo;
import app.util.ReportLogger;

import com.valdanor.report.ReportConfig;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends metrics records to the report server's track path.
 */
public class TrackSender {

    /**
     * All sends share this one client, so they share its connection pool and dispatcher threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Posts the record's query with its log id in the background; false when the server URL is
     * not usable, so nothing is sent.
     */
    public boolean send(TrackDbInfo info) {
        // An unset server URL turns into "nullapi/track", which does not parse, so like any
        // unusable URL it yields null here.
        HttpUrl url = HttpUrl.parse(ReportConfig.getInstance().getServerUrl() + "api/track");
        if (url == null) {
            return false;
        }
        // The body is the record's stored query string with log_id appended, so "a=1" with log id
        // 7 becomes "a=1&log_id=7".
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), info.getTrackLink() + "&log_id=" + info.getLogId()))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ReportLogger.warn("TrackSender", "track failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response releases its connection; the answer's status is not looked
                // at.
                response.close();
            }
        });
        return true;
    }
}
