/*
 * Passes the result of sendPost to the view with tag 210, or reports a failure through
 * onProgress(210), only while a view is attached. The presenter observes on the main thread, and
 * onSubscribe keeps no Disposable.
 */
package com.obvelix.exercise.module.community;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import okhttp3.ResponseBody;

class CommunitySendPostObserver implements Observer<ResponseBody> {
    final CommentPresenterImpl presenter;

    CommunitySendPostObserver(CommentPresenterImpl communityPresenter) {
        this.presenter = communityPresenter;
    }

    @Override
    public void onNext(ResponseBody response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 210);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(210);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
