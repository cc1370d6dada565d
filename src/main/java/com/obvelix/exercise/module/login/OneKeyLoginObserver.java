/*
 * Handles the one-key login response: a body goes to onResult with request code 195 if
 * isViewAttached holds, with no onStart2 call. An error calls onStart2 when view is non-null and
 * then, only if attached, calls onProgress with 3000 and sends a log line through App.sendLog.
 */
package com.obvelix.exercise.module.login;

import com.obvelix.exercise.app.App;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OneKeyLoginObserver implements Observer<ResponseBody> {
    final LoginPresenter presenter;
    OneKeyLoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody o) {
        // Success does not call onStart2, unlike the error path below.
        if (presenter.isViewAttached()) {
            presenter.view.onResult(o, 195);
        }
    }
    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            // The error path reports 3000 rather than 195, and the log text includes the error
            // message.
            presenter.view.onProgress(3000);
            App.sendLog("一键登录失败，错误信息："+e.getMessage());
        }
    }
    @Override
    public void onComplete() {
    }
}
