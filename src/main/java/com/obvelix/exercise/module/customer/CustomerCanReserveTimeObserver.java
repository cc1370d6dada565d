/*
 * Reports one reply or failure for request code 183 to the presenter's view. The observer keeps no
 * state of its own and does nothing on subscription or completion.
 */
package com.obvelix.exercise.module.customer;

import com.obvelix.exercise.app.ResultCallback;

/**
 * Delivers the detail response as request code 183.
 */
class CustomerCanReserveTimeObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
    final CustomerPresenter presenter;
    CustomerCanReserveTimeObserver(CustomerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        // Loading is dismissed before the result is handled, on success as well as on error.
        ResultCallback callback=    presenter.view;
        // onFinish needs only a non-null view, whatever isViewAttached returns.
        if (callback != null) {
            callback.onFinish();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 183);
        }
    }

    @Override
    public void onError(Throwable e) {
        ResultCallback callback=    presenter.view;
        if (callback != null) {
            callback.onFinish();
        }
        if (presenter.isViewAttached()) {
            // Errors reach the view through onProgress with the same code, and the Throwable is
            // not passed on.
            presenter.view.onProgress(183);

        }
    }

    @Override
    public void onComplete() {

    }
}
