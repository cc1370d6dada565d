package com.obvelix.exercise.module.neworder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Forwards coach reserve-time responses to the view under request tag 2011, but only while the view is
 * attached.
 */
class OrderCoachReserveTimeObserver implements Observer<okhttp3.ResponseBody> {
    final OrderPresenter presenter;

    OrderCoachReserveTimeObserver(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody o) {
        if (presenter.isViewAttached())  presenter.view.onResult(o, 2011);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are reported through onProgress with 2011, not through onResult.
        if (presenter.isViewAttached()) presenter.view.onProgress(2011);
    }

    @Override
    public void onComplete() {

    }
}
