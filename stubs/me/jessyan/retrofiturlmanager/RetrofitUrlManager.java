// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager.RetrofitUrlManager, JessYanCoding).
package me.jessyan.retrofiturlmanager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Switches the API domain at run time: a client built {@link #with} it sends each request to the
 * global domain, once one is set, in place of the request's own scheme, host and port.
 */
public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;

    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the domain every request goes to. A URL that does not parse is ignored.
     */
    public void setGlobalDomain(String globalDomain) {
        // A null or unparsable URL is ignored here; RetrofitUrlManager itself throws on a null
        // domain and throws InvalidUrlException on one it cannot parse.
        HttpUrl url = globalDomain == null ? null : HttpUrl.parse(globalDomain);
        if (url != null) {
            this.globalDomain = url;
        }
    }

    /**
     * Adds the rewriting interceptor to the builder and returns the builder.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    private Request processRequest(Request request) {
        HttpUrl domain = globalDomain;
        if (domain == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}
