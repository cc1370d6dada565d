/*
 * Hands the result of an RxJava request back to the presenter's view. A response body goes to
 * onResult for parsing, and a failure is reported through onProgress with the same code, 211.
 * Subscription and completion do nothing, so the Disposable is not kept.
 */
package com.obvelix.exercise.module.community;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Passes user-index responses to the view as request code 211, only while the view is attached.
 */
class CommUserIndexSubscriber implements Observer<okhttp3.ResponseBody> {

    final CommentPresenterImpl presenter;

    CommUserIndexSubscriber(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 211);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {

            presenter.view.onProgress(211);
        }
    }

    @Override
    public void onComplete() {

    }
}
