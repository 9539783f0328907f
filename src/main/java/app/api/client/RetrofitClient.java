/*
 * Builds the shared Retrofit instance. Constructing RetrofitClient happens once, when Holder's
 * class is initialized. That constructor sets up an OkHttp client with persistent cookies, a
 * request interceptor, ten-second timeouts and TLS checked against the platform trust store, then
 * stores the result in the static retrofit field. Callers must touch Holder.instance before
 * reading retrofit, or it is still null. Any failure is rethrown unchanged, and inside Holder's
 * initializer the JVM reports it as an initialization error.
 */
package app.api.client;

import app.api.interceptor.RequestInterceptor;
import com.example.taskplatform.App;
import com.example.taskplatform.R;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class RetrofitClient {
    /**
     * Cookies are stored in SharedPreferences through App.instance, so they survive restarts, and
     * App.instance must already be set when Holder is first touched.
     */
    public PersistentCookieJar cookieJar;
    public static Retrofit retrofit;

    public RetrofitClient() {
        try {
            cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(App.instance));
            // Retrofit构造器
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // RetrofitUrlManager 用于配置请求域名代理
            RetrofitUrlManager retrofitUrlManager = RetrofitUrlManager.getInstance();
            // 声明一个OkHttpClient构造器
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            // 设置连接超时
            okHttpClientBuilder.connectTimeout(10, java.util.concurrent.TimeUnit.SECONDS);
            // 设置读取超时
            okHttpClientBuilder.readTimeout(10, java.util.concurrent.TimeUnit.SECONDS);
            // 设置PersistentCookieJar
            okHttpClientBuilder.cookieJar(cookieJar);
            // 添加请求拦截器
            okHttpClientBuilder.addInterceptor(new RequestInterceptor());

            String sslVersion = "TLS";
            Intrinsics.checkNotNullParameter(sslVersion, "sslVersion");
            SSLContext sc = SSLContext.getInstance(sslVersion);
            TrustManager[] trustManagers = {new SystemTrustManager()};
            // With no key managers, no client certificate is offered, and the trust manager only
            // forwards to the system default checks.
            sc.init(null, trustManagers, new SecureRandom());

            HostnameVerifier hostnameVerifier = SystemHostnameVerifier.INSTANCE;
            // This also replaces the process-wide defaults for HttpsURLConnection, so code outside
            // this client shares the same socket factory and hostname verifier.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);

            // 允许https请求
            SSLSocketFactory sslSocketFactory = sc.getSocketFactory();
            Intrinsics.checkExpressionValueIsNotNull(sslSocketFactory, "sc.socketFactory");
            okHttpClientBuilder.sslSocketFactory(sslSocketFactory);

            // 构建OkHttpClient
            OkHttpClient okHttpClient = retrofitUrlManager.with(okHttpClientBuilder).build();
            retrofitBuilder.client(okHttpClient);

            Gson gson = new Gson();

            // 添加GsonConverterFactory，使用gson进行序列化和反序列化
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));

            retrofitBuilder.baseUrl(App.instance.getString(R.string.api_base_url));

            retrofit = retrofitBuilder.build();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出受检异常而无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause, and the
        // declared RuntimeException is never returned; it only lets the caller write throw.
        throw (T) thrown;
    }

    public static final class Holder {
        public static final Holder placeholder = null;
        public static final RetrofitClient instance = new RetrofitClient();
    }
}
