/*
 * Passes one response body or failure from an RxJava stream to the presenter's view, calling
 * onStart2 first and then the tag-70 callback, so when both run the view sees onStart2 before
 * onResult or onProgress; presenter.view is read at delivery time, not stored here.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Responses are tagged 70 for the view, and errors reach onProgress with 70.
 */
class HomeInterimIndexObserver implements Observer<okhttp3.ResponseBody> {
    final HomePresenter presenter;

    HomeInterimIndexObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable)
    {
        // onStart2 runs before delivery whenever view is non-null, even after detach.
        ResultCallback callback = this.presenter.view;
        if (callback != null) {
            callback.onStart2();
        }
        if (this.presenter.isViewAttached()) {
            this.presenter.view.onProgress(70);
        }
    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        // The view is copied into a local only for the null check, while the tagged call below
        // reads presenter.view again.
        ResultCallback callback = this.presenter.view;
        if (callback != null) {
            callback.onStart2();
        }
        if (this.presenter.isViewAttached()) {
            this.presenter.view.onResult(response, 70);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
