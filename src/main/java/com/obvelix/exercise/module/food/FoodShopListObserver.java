package com.obvelix.exercise.module.food;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers food-shop-list answers as code 214. There is no onStart2 call, and loadFoodShops never shows a
 * loading indicator either.
 */
class FoodShopListObserver implements Observer<ResponseBody> {

    final ShopDetailPresenter presenter;

    FoodShopListObserver(ShopDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody result) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(result, 214);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(214);
        }
    }

    @Override
    public void onComplete() {

    }
}
