/*
 * RxJava observer for one LoginPresenter request. A response body goes to the view's onResult and
 * an error to its onProgress, each tagged with request code 6.
 */
package com.obvelix.exercise.module.login;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers request code 6 to the view. The dialog is dismissed first on both success and failure.
 */
class LoginChangePasswordObserver implements Observer<ResponseBody> {
    final LoginPresenter presenter;
    LoginChangePasswordObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(ResponseBody o) {
        // A null check alone guards onStart2, so it runs even when isViewAttached returns false.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(o, 6);
        }
    }
    @Override
    public void onError(Throwable e) {
        // The Throwable is not passed on; the view is told only that code 6 failed.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(6);
        }
    }
    @Override
    public void onComplete() {
    }
}
