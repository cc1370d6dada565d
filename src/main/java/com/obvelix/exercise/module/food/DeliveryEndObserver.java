/*
 * Routes the deliveryEnd response to the view with request code 2006: the body goes to onResult,
 * or just the code goes to onProgress when the request fails.
 */
package com.obvelix.exercise.module.food;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @描述 将请求结果转交给视图
 */
class DeliveryEndObserver implements Observer<okhttp3.ResponseBody> {
    final ShopDetailPresenter presenter;

    DeliveryEndObserver(ShopDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(okhttp3.ResponseBody hr) {
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onResult(hr, 2006);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failure also ends the loading step begun by onFinish, so the view is not left waiting.
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(2006);
        }
    }

    @Override
    public void onComplete() {}
}
