/*
 * Passes the shop food list response to the view as request code 215, which
 * ThinShopDetailFragment.onResult treats as the menu load; errors send 215 to onProgress.
 */
package com.obvelix.exercise.module.food;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ShopFoodListObserver implements Observer<ResponseBody> {

    final ShopDetailPresenter presenter;

    ShopFoodListObserver(ShopDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody result) {
        // There is no onStart2 here, matching loadShopFoods, which never calls onFinish.
        if (presenter.isViewAttached()) {
            presenter.view.onResult(result, 215);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(215);
        }
    }

    @Override
    public void onComplete() {

    }
}
