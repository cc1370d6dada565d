/*
 * Passes the result of ShopDetailPresenter's order-info request to its view. A reply body goes to
 * onResult and a failure to onProgress, each only while the view is attached.
 */
package com.obvelix.exercise.module.food;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers food-order-info answers as code 217. loadFoodOrderInfo shows no loading indicator, so nothing is
 * hidden here.
 */
class FoodOrderInfoObserver implements Observer<ResponseBody> {

    final ShopDetailPresenter presenter;

    FoodOrderInfoObserver(ShopDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody result) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(result, 217);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error itself is dropped and only the code reaches the view, so the failure is marked
        // by onProgress being called instead of onResult.
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(217);
        }
    }

    @Override
    public void onComplete() {

    }
}
