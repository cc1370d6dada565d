/*
 * RxJava observer for one HomePresenter request: onNext and onError follow the same two steps,
 * first onStart2 on any non-null view, then onResult or onProgress only while isViewAttached
 * holds.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers responses tagged 193 and sends errors to onProgress with 193.
 */
class HomeAssessInterimObserver implements Observer<okhttp3.ResponseBody> {
    final HomePresenter presenter;

    HomeAssessInterimObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable)
    {
        // Loading is hidden first, whenever view is non-null, attached or not.
        ResultCallback callback = this.presenter.view;
        if (callback != null) {
            callback.onStart2();
        }
        if (this.presenter.isViewAttached()) {
            this.presenter.view.onProgress(193);
        }
    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        // Unlike onError, the response body is passed on; onStart2 still runs before the attached
        // check, so a view that is set but detached gets onStart2 without the result.
        ResultCallback callback = this.presenter.view;
        if (callback != null) {
            callback.onStart2();
        }
        if (this.presenter.isViewAttached()) {
            this.presenter.view.onResult(response, 193);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
