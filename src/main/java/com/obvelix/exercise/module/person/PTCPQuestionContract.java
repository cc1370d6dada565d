/*
 * Callbacks a question view receives during a load: start, progress, finish, network error,
 * timeout, and a response body tagged with its request flag.
 */
package com.obvelix.exercise.module.person;

import okhttp3.ResponseBody;

/**
 * The view side of QuestionPresenter: PTCPQuestionActivity.
 */
public interface PTCPQuestionContract {

    interface QuestionView {
        void onProgress(int progress);

        void onLoadStart();

        void onLoadFinish();

        void onNetworkError();

        void onTimeout();

        void handleResponse(ResponseBody responseBody, int requestFlag);
    }
}
