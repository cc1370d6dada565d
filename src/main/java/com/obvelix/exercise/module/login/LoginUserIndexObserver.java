package com.obvelix.exercise.module.login;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Forwards user/getUserIndex responses to the view under request code 108. Failures go to
 * onProgress with the same code, and nothing is delivered once the view is detached.
 */
class LoginUserIndexObserver implements Observer<ResponseBody> {
    final LoginPresenter presenter;

    LoginUserIndexObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody o) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(o, 108);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(108);
        }
    }

    @Override
    public void onComplete() {
    }
}
