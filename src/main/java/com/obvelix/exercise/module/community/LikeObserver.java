/*
 * Receives the result of a like request for CommentPresenterImpl. If the view is attached, a body
 * goes to view.onResult with code 206, and PostDetailFragment handles 206 by raising a like count.
 * An error goes to view.onProgress(206). Nothing happens once the view is detached, and the
 * Disposable is not kept.
 */
package com.obvelix.exercise.module.community;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class LikeObserver implements Observer<okhttp3.ResponseBody> {

    final CommentPresenterImpl presenter;

    LikeObserver(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 206);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached())
            presenter.view.onProgress(206);
    }

    @Override
    public void onComplete() {

    }
}
