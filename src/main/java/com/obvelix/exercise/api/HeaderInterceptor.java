package com.obvelix.exercise.api;

import e.B;
import e.C;
import e.J;
import e.O;

import java.io.IOException;

/**
 * Adds fixed JSON and connection headers to every request.
 */

final class HeaderInterceptor implements C {

    @Override
    public O intercept(C.a_2 chain) throws IOException {
        B httpUrl = chain.request().h()
                .i()
                .a();

        J.a_2 requestBuilder = chain.request().f();

        // These four header values go onto every request passing through this interceptor,
        // whatever its endpoint.
        requestBuilder.a("Content-Type", "application/json; charset=UTF-8");
        requestBuilder.a("Connection", "keep-alive");
        requestBuilder.a("Accept", "*/*");
        requestBuilder.a("Cookie", "add cookies here");

        requestBuilder.a(httpUrl);

        return chain.a(requestBuilder.a());
    }


}
