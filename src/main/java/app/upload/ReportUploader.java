/*
 * Sends one crash report JSON to the report server synchronously and turns the outcome into a
 * single UploadCallback call. The personalized and overseas flags travel in the query string.
 */
package app.upload;

import app.callback.UploadCallback;

import com.valdanor.report.ReportConfig;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts crash reports to the report server ReportConfig names.
 */
public class ReportUploader {

    /**
     * Shared by all uploads, so repeated calls reuse its connections.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Posts the report as JSON and waits for the answer, so call it off the main thread: a 2xx
     * answer calls onComplete, anything else onError.
     */
    public static void uploadReport(JSONObject report, UploadCallback callback, boolean isPersonalized, boolean isOverseas) {
        try {
            // Booleans print as true or false, so the query ends in, for example,
            // personalized=true&overseas=false. An unset or malformed server URL makes url()
            // throw, and the catch below handles it.
            Request request = new Request.Builder()
                    .url(ReportConfig.getInstance().getServerUrl() + "api/crash/report?personalized=" + isPersonalized + "&overseas=" + isOverseas)
                    .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), report.toString()))
                    .build();
            // try-with-resources closes the response, and with it the connection, after either
            // callback has run.
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    callback.onComplete();
                } else {
                    callback.onError(response.code(), response.message());
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException: the server URL is not set or not a URL
            callback.onError(-1, String.valueOf(e));
        }
    }
}
