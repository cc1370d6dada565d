package com.obvelix.exercise.app;

import e.Q;

/**
 * Request callback. onResult gets the raw response with an int type, and onProgress reports
 * progress.
 */
public interface ResultCallback<T> {
    void onResult(Q httpResponse, int type);

    void onProgress(int progress);

    void onStart2();

    void onFinish();
}
