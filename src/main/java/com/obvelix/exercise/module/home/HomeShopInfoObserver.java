/*
 * Observes a single raw HTTP response on behalf of HomePresenter and reports it under request code
 * 16. Whether the call fails or yields a body, the view first gets onStart2 if one is set. Then,
 * only while isViewAttached is true, a failure becomes onProgress(16) and a body becomes
 * onResult(body, 16).
 */
package com.obvelix.exercise.module.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

class HomeShopInfoObserver implements Observer<ResponseBody> {
    final HomePresenter presenter;

    HomeShopInfoObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(16);
        }
    }

    @Override
    public void onNext(ResponseBody response) {
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 16);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
