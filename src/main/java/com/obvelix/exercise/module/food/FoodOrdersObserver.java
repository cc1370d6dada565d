/*
 * Hands the order-list reply from ShopDetailPresenter's request to the view through onResult, or
 * signals a failure through onProgress. Both are skipped while the view is detached.
 */
package com.obvelix.exercise.module.food;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers food-order answers as code 218. loadFoodOrders shows no loading indicator, so nothing is
 * hidden here.
 */
class FoodOrdersObserver implements Observer<ResponseBody> {

    final ShopDetailPresenter presenter;

    FoodOrdersObserver(ShopDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody result) {
        // Nothing is cached, so a reply that arrives while the view is detached is lost.
        if (presenter.isViewAttached()) {
            presenter.view.onResult(result, 218);
        }
    }

    @Override
    public void onError(Throwable e) {
        // onProgress takes only the code, and the Throwable goes nowhere.
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(218);
        }
    }

    @Override
    public void onComplete() {

    }
}
