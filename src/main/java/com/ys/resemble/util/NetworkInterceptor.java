/*
 * Logs each call through the OkHttp chain under the tag "devuser" once its response has arrived.
 */
package com.ys.resemble.util;

import java.io.IOException;

import me.goldze.mvvmhabit.utils.KLog;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HttpClientUtil's network interceptor: logs each request's method and URL and the answer's
 * code. The request and response pass through unchanged.
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // If proceed throws, the call is never logged and its IOException reaches the caller.
        Response response = chain.proceed(request);
        KLog.d("devuser", request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
