/*
 * Builds a form of token, PTCP id and page, runs the API call on an IO thread, and handles the
 * outcome on the Android main thread through the view. onLoadStart is called before the call
 * starts. onLoadFinish is called on both completion and error, so every start is paired with one
 * finish.
 */
package com.obvelix.exercise.module.person;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Loads one page of a PTCP course (code 197) for PTCPQuestionActivity.
 */
public class QuestionPresenter {
    PTCPQuestionContract.QuestionView view;

    public QuestionPresenter(PTCPQuestionContract.QuestionView view) {
        this.view = view;
    }

    public void loadQuestion(String ptcpId, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("ptcpId", ptcpId);
        // The page goes out as its decimal string, so 3 is sent as "3".
        params.put("page", String.valueOf(page));
        view.onLoadStart();
        ApiService.coachGetLessonPTCPCouser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The body goes straight to the view, tagged 197. onLoadFinish comes
                        // later, from onComplete, not from here.
                        view.handleResponse(body, 197);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onLoadFinish();
                        // Only a SocketTimeoutException leads to onTimeout. Any other Throwable,
                        // including other IO failures, goes to onNetworkError.
                        if (e instanceof SocketTimeoutException) {
                            view.onTimeout();
                        } else {
                            view.onNetworkError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.onLoadFinish();
                    }
                });
    }
}
