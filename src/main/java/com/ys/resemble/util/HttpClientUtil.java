/*
 * Sends asynchronous HTTP GET requests through one shared OkHttp client. fetch wraps the caller's
 * ResponseCallback in a CallbackAdapter and enqueues the request. OkHttp then calls onFailure or
 * onResponse, which the adapter passes on as onError or onSuccess. getClient builds the client on
 * first use and returns the same one on every later call.
 */
package com.ys.resemble.util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientUtil {

    /**
     * The same 120-second limit is used for reading, connecting and writing.
     */
    private static int timeoutSeconds = 120;



    public static void fetch(String url, ResponseCallback callback) {
        HttpClientUtil.CallbackAdapter callbackAdapter = new HttpClientUtil.CallbackAdapter(callback);
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        // enqueue returns at once; the adapter's methods run later on OkHttp's worker threads, so
        // callers must switch to the main thread before touching views.
        getClient().newCall(request).enqueue(callbackAdapter);
    }


    /**
     * 响应数据回调函数接口
     */
    public interface ResponseCallback {
        void onSuccess(Response response);

        void onError(IOException e);
    }


    /**
     * 回调实现类
     */
    static class CallbackAdapter implements Callback {

        private HttpClientUtil.ResponseCallback callback;

        public CallbackAdapter(HttpClientUtil.ResponseCallback responseCallback) {
            this.callback = responseCallback;
        }

        public void onFailure(Call call, IOException e) {
            callback.onError(e);
        }

        public void onResponse(Call call, Response response) throws IOException {
            // The Response is passed on still open; under OkHttp's Callback contract, the
            // onSuccess handler must close its body.
            callback.onSuccess(response);
        }
    }




    public static OkHttpClient client;

    /**
     * synchronized makes concurrent first calls build a single client, so every request shares its
     * connection pool and the network interceptor added below.
     */
    public static synchronized OkHttpClient getClient() {

        if (client == null) {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            client = builder
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addNetworkInterceptor(new NetworkInterceptor())
                    .build();

        }

        return client;
    }

}
