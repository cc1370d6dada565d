/*
 * Receives the response of request 164 for HomePresenter and hands it to the view tagged with 164,
 * or passes 164 to onProgress on failure. In both paths onStart2 is called first whenever a view
 * exists.
 */
package com.obvelix.exercise.module.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeCommonLanguageObserver implements Observer<okhttp3.ResponseBody>{
    final HomePresenter presenter;

    HomeCommonLanguageObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        // onStart2 is guarded only by a null check, while the result also waits on isViewAttached.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 164);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The Throwable is not passed on; the view learns of the failure only through
        // onProgress(164).
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(164);
        }
    }

    @Override
    public void onComplete() {

    }
}
