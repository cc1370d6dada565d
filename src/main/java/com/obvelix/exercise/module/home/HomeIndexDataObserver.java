/*
 * Relays a response body to HomePresenter's view, tagged with code 69, which HomeFragment parses
 * as home data and caches. onNext and onError first call onStart2 on any non-null view. They then
 * deliver to onResult or onProgress only when isViewAttached reports true. onComplete and
 * onSubscribe do nothing.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeIndexDataObserver implements Observer<okhttp3.ResponseBody> {
    final HomePresenter presenter;

    HomeIndexDataObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable)
    {
        // onStart2 depends only on the null check and not on the attach check, so it also runs for
        // a view that is set but detached.
        ResultCallback callback = this.presenter.view;
        if (callback != null) {
            callback.onStart2();
        }
        if (this.presenter.isViewAttached()) {
            this.presenter.view.onProgress(69);
        }
    }

    @Override
    public void onNext(okhttp3.ResponseBody response)
    {
        ResultCallback callback = this.presenter.view;
        if (callback != null) {
            callback.onStart2();
        }
        if (this.presenter.isViewAttached()) {
            this.presenter.view.onResult(response, 69);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
