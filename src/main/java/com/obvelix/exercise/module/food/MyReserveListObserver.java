package com.obvelix.exercise.module.food;

import io.reactivex.disposables.Disposable;

class MyReserveListObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
    final ShopDetailPresenter presenter;

    MyReserveListObserver(ShopDetailPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody r) {
        // Loading is dismissed before the attachment check. Code 214 is also used by
        // FoodReserveObserver, so a receiver cannot tell the two apart by code.
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onResult(r, 214);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(214);
        }
    }

    @Override
    public void onComplete() {

    }
}
