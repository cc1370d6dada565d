/*
 * Passes one response stream to the presenter's view with request code 28: a body goes to onResult
 * and an error to onProgress, both only when isViewAttached is true. Neither path calls onStart2.
 */
package com.obvelix.exercise.module.login;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LoginCodeObserver implements Observer<ResponseBody> {
    final LoginPresenter presenter;

    LoginCodeObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The Disposable is not kept, and onComplete does nothing.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody o) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(o, 28);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            // The error itself is not passed on, only the request code.
            presenter.view.onProgress(28);
        }
    }

    @Override
    public void onComplete() {
    }
}
