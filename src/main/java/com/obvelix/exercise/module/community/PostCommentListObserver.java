/*
 * Forwards the outcome of one request to the presenter's view under request code 212. A response
 * body goes to onResult and an error goes to onProgress. Nothing is forwarded while no view is
 * attached, and subscription and completion do nothing.
 */
package com.obvelix.exercise.module.community;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

class PostCommentListObserver implements Observer<ResponseBody> {

    final CommentPresenterImpl presenter;

    PostCommentListObserver(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody value) {

        if (presenter.isViewAttached()) {
            presenter.view.onResult(value, 212);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(212);
        }
    }

    @Override
    public void onComplete() {

    }
}
