/*
 * An OkHttp interceptor that copies each outgoing request with fixed headers, passes it down the
 * chain and returns the response unchanged.
 */
package com.obvelix.exercise.api;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Adds fixed JSON and connection headers to every request.
 */

final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = chain.request().url()
                .newBuilder()
                .build();

        Request.Builder requestBuilder = chain.request().newBuilder();

        // header() replaces any earlier value of the same name instead of adding another, so
        // headers set by callers are overwritten.
        requestBuilder.header("Content-Type", "application/json; charset=UTF-8");
        requestBuilder.header("Connection", "keep-alive");
        requestBuilder.header("Accept", "*/*");
        requestBuilder.header("Cookie", "add cookies here");

        requestBuilder.url(httpUrl);

        return chain.proceed(requestBuilder.build());
    }


}
