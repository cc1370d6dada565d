package com.obvelix.exercise.api;

import e.G;

import i.a.a.h_2;
import i.x;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 网络请求客户端
 */
public abstract class ApiClient {

    private static x retrofit = null;

    protected static x createClient(int time) {
        if (retrofit == null) {
            e.b.a_2 logging = new e.b.a_2(new LogMessageSink());
            logging.a(e.b.a_2.a_3.BODY);
            G.a_2 builder = new G.a_2();
            builder.a(time, TimeUnit.SECONDS);
            builder.b(time, TimeUnit.SECONDS);
            builder.a(createSslSocketFactory());
            builder.a(logging); //Log信息拦截器
            builder.a(new HeaderInterceptor()); //Header 拦截器
            G client = builder.a();
            x.a_2 build = new x.a_2();
            build.a("http://api.sample-gym.example/"); //域名
            build.a(i.b.a.a_2.a());
            build.a(h_2.a());
            build.a(client);
            retrofit = build.a();
        }
        return retrofit;
    }


    //管理https认证，使用系统默认的证书校验
    private static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null,
                    new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }
        return sSLSocketFactory;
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
