/*
 * Forwards a response with request code 3 to the presenter's view. Both paths first call onStart2
 * when view is non-null, then, only if isViewAttached holds, onResult with the body or onProgress
 * on error.
 */
package com.obvelix.exercise.module.login;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LoginRegisterAccountObserver implements Observer<ResponseBody> {
    final LoginPresenter presenter;
    LoginRegisterAccountObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(ResponseBody o) {
        // Runs before onResult, so the view can drop its loading state first.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(o, 3);
        }
    }
    @Override
    public void onError(Throwable e) {
        // The Throwable itself is not passed to the view.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(3);
        }
    }
    @Override
    public void onComplete() {
    }
}
