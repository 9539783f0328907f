// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, served by no registry here):
// once a global domain is set, every request of a client built through with() goes to that
// domain's scheme, host and port, keeping its path and query.
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private volatile HttpUrl globalDomain;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(redirect(chain.request())));
    }

    public void setGlobalDomain(String domain) {
        HttpUrl url = HttpUrl.parse(domain);
        if (url == null) throw new IllegalArgumentException("You must set a valid url: " + domain);
        globalDomain = url;
    }

    private Request redirect(Request request) {
        HttpUrl domain = globalDomain;
        if (domain == null) return request;
        // Paths in the domain and per-request domain headers are ignored here; the library honours
        // both.
        HttpUrl url = request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
        return request.newBuilder().url(url).build();
    }
}
