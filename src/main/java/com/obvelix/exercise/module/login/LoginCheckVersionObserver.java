/*
 * Observer that reports the outcome of a LoginPresenter request to its view under code 13. A
 * response body goes to onResult and a failure to onProgress.
 */
package com.obvelix.exercise.module.login;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers request code 13 to the view. The dialog is dismissed first on both success and failure.
 */
class LoginCheckVersionObserver implements Observer<ResponseBody> {
    final LoginPresenter presenter;
    LoginCheckVersionObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(ResponseBody o) {
        // Guarded by a null check only, so onStart2 is called even when the view is no longer
        // attached.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(o, 13);
        }
    }
    @Override
    public void onError(Throwable e) {
        // The Throwable is dropped here; the view hears only that request 13 ended in error.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(13);
        }
    }
    @Override
    public void onComplete() {
    }
}
