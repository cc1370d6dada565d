package com.obvelix.exercise.module.home;

import c.a.m;
import c.a.b.b_2;
import e.Q;

/**
 * Passes one response or error to the presenter's view, both under code 16. onStart2 runs whenever
 * a view is set, but results reach it only while attached.
 */
class RequestObserver implements m<Q> {
    final HomePresenter presenter;

    RequestObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(16);
        }
    }

    @Override
    public void onNext(Q response) {
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 16);
        }
    }

    @Override
    public void onSubscribe(b_2 d) {
    }
}
