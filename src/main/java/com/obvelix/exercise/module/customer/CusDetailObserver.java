package com.obvelix.exercise.module.customer;

import com.obvelix.exercise.app.ResultCallback;

/**
 * Delivers the detail response as request code 183.
 */
class CusDetailObserver implements c.a.m<e.Q> {
    final CustomerPresenter presenter;
    CusDetailObserver(CustomerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(c.a.b.b_2 d) {

    }

    @Override
    public void onNext(e.Q response) {
        // Loading is dismissed before the result is handled, on success as well as on error.
        ResultCallback callback=    presenter.view;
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
            presenter.view.onProgress(183);

        }
    }

    @Override
    public void onComplete() {

    }
}
