package com.obvelix.exercise.module.food;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers area answers as request code 2009. Loading is hidden on success and on error. Errors
 * reach the view only as onProgress, without the Throwable.
 */
class AreaObserver implements Observer<ResponseBody> {

    final ShopDetailPresenter presenter;

    AreaObserver(ShopDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody result) {
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onResult(result, 2009);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(2009);
        }
    }

    @Override
    public void onComplete() {

    }
}
