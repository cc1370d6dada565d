/*
 * Finishes a reservation request for ShopDetailPresenter by clearing the view's loading state
 * through onStart2. It then passes the reply or the failure under code 215.
 */
package com.obvelix.exercise.module.food;

import io.reactivex.disposables.Disposable;

class ReserveFoodObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
    final ShopDetailPresenter presenter;

    ReserveFoodObserver(ShopDetailPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody r) {
        // Loading is dismissed before the attachment check. Both replies and errors use code 215.
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onResult(r, 215);
        }
    }

    @Override
    public void onError(Throwable e) {
        // onStart2 is called with no check, so presenter.view must be non-null even when detached.
        // Only the result delivery waits for isViewAttached.
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(215);
        }
    }

    @Override
    public void onComplete() {

    }
}
