/*
 * Forwards the outcome of one request to the presenter's view under request code 213. A response
 * body goes to onResult and an error goes to onProgress. Both are dropped when no view is
 * attached, and subscription and completion do nothing.
 */
package com.obvelix.exercise.module.community;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

class DeletePostObserver implements Observer<ResponseBody> {

    final CommentPresenterImpl presenter;

    DeletePostObserver(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody value) {

        if (presenter.isViewAttached()) {
            presenter.view.onResult(value, 213);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(213);
        }
    }

    @Override
    public void onComplete() {

    }
}
