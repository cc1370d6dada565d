/*
 * Hands a ResponseBody stream to the presenter's view under request code 2000. Each item or error
 * first calls onStart2 to hide loading. Then, only while the view is attached, it goes to
 * onResult, or to onProgress(2000) without the Throwable.
 */
package com.obvelix.exercise.module.food;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @描述 将请求结果转交给视图
 */
class AccountAddressObserver implements Observer<okhttp3.ResponseBody> {
    final ShopDetailPresenter presenter;

    AccountAddressObserver(ShopDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(okhttp3.ResponseBody hr) {
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onResult(hr, 2000);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(2000);
        }
    }

    @Override
    public void onComplete() {}
}
