/*
 * Builds and caches Retrofit clients that all target one server address, read from the server.url
 * system property with a local default. createClient keys each client by its timeout in seconds,
 * so callers asking for the same timeout share one OkHttpClient. Each client uses the platform's
 * default TLS context and trust store, logs full request and response bodies, and then applies
 * HeaderInterceptor. qiniuConfig derives a Qiniu upload zone from the same address.
 */
package com.obvelix.exercise.api;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 网络请求客户端
 */
public abstract class ApiClient {

    /** Server base address (ends in "/"); set with -Dserver.url. */
    public static final String SERVER = System.getProperty("server.url", "http://127.0.0.1:8180/");

    /** Qiniu uploads go to the same server (its form upload is "/"), over http. */
    public static com.qiniu.android.storage.Configuration qiniuConfig() {
        java.net.URI uri = java.net.URI.create(SERVER);
        return new com.qiniu.android.storage.Configuration.Builder().useHttps(false)
                .zone(new com.qiniu.android.common.FixedZone(new String[]{uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort()})).build();
    }

    /**
     * Holds the built clients keyed by timeout seconds. Only the synchronized createClient touches
     * it, because HashMap is not thread-safe on its own.
     */
    private static final Map<Integer, Retrofit> retrofits = new HashMap<>();

    /**
     * Each distinct timeout gets its own client. createClient(10) and createClient(30) build two
     * clients, and a second createClient(10) returns the first one unchanged.
     */
    protected static synchronized Retrofit createClient(int time) {
        Retrofit retrofit = retrofits.get(time);
        if (retrofit == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new LogMessageSink());
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(time, TimeUnit.SECONDS);
            builder.readTimeout(time, TimeUnit.SECONDS);
            builder.sslSocketFactory(createSslSocketFactory(), createTrustManager());
            // Application interceptors run in the order they are added, so the logger records each
            // request before HeaderInterceptor gets to change it.
            builder.addInterceptor(logging); //Log信息拦截器
            builder.addInterceptor(new HeaderInterceptor()); //Header 拦截器
            OkHttpClient client = builder.build();
            Retrofit.Builder build = new Retrofit.Builder();
            // Retrofit rejects a base URL whose path does not end in "/", which is why SERVER has
            // to keep its trailing slash.
            build.baseUrl(SERVER); //域名
            build.addConverterFactory(GsonConverterFactory.create());
            build.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            build.client(client);
            retrofit = build.build();
            retrofits.put(time, retrofit);
        }
        return retrofit;
    }


    //管理https认证，使用系统默认的证书校验
    private static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context fall back to the installed defaults. If
            // any step here throws, the method returns null.
            sc.init(null, null,
                    new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }
        return sSLSocketFactory;
    }

    //系统默认的证书校验
    private static X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // A null KeyStore initialises the factory from the system's default trust store. The
            // first manager is cast to the X509 type OkHttp needs, and any failure is rethrown as
            // IllegalStateException.
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    //验证所有的https
    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
