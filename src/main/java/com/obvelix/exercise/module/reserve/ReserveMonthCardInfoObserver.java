/*
 * Forwards the result of one request to the presenter's view, tagged with request code 201.
 * onStart2 runs whenever view is non-null, while the result or error goes out only if
 * isViewAttached is true. A response goes to onResult, and an error goes to onProgress with the
 * same code.
 */
package com.obvelix.exercise.module.reserve;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ReserveMonthCardInfoObserver implements Observer<ResponseBody> {
    final ReservePresenter presenter;

    ReserveMonthCardInfoObserver(ReservePresenter reservePresenter) {
        presenter = reservePresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // The error itself is dropped; the view only receives the code 201.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(201);
        }
    }

    @Override
    public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }

        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 201);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
