/*
 * An OkHttp interceptor that hands each request on to the rest of the chain exactly as it was
 * received and returns whatever response comes back.
 */
package app.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Request interceptor of the app's OkHttp client. Every request goes out as the API layer built
 * it: the authorization header travels as a Retrofit @Header parameter.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
