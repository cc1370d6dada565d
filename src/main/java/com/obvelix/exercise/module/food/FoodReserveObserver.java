/*
 * Finishes a reserve request for ShopDetailPresenter by first calling onStart2 on the view. It
 * then passes the reply or the failure under code 214, but only while the view is attached.
 */
package com.obvelix.exercise.module.food;

import io.reactivex.disposables.Disposable;

class FoodReserveObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {

    final ShopDetailPresenter presenter;

    FoodReserveObserver(ShopDetailPresenter presenter){
        this.presenter = presenter;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody r) {
        // Uses code 214, the same code as MyReserveListObserver. Loading is dismissed before the
        // attachment check.
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onResult(r, 214);
        }
    }

    @Override
    public void onError(Throwable e) {
        // As in onNext, onStart2 runs before isViewAttached is tested, so on error it runs even
        // when the view is detached.
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(214);
        }
    }

    @Override
    public void onComplete() {

    }
}
