/*
 * Receives a response body with a type code, plus progress values; the start and finish hooks are
 * optional.
 */
package com.obvelix.exercise.app;

import okhttp3.ResponseBody;

public interface ResultCallback<T> {
    void onResult(ResponseBody httpResponse, int type);

    void onProgress(int progress);

    default void onStart2() {
    }

    default void onFinish() {
    }
}
