package com.obvelix.exercise.module.community;

import c.a.b.b_2;
import c.a.m;

/**
 * Forwards responses under request code 206, which PostDetailFragment applies as a like, and only
 * while the view is attached.
 */
class LikeObserver implements m<e.Q> {

    final CommentPresenterImpl presenter;

    LikeObserver(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(b_2 disposable) {

    }

    @Override
    public void onNext(e.Q response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 206);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors reach the view as onProgress, and PostDetailFragment treats that as a failed
        // load.
        if (presenter.isViewAttached())
            presenter.view.onProgress(206);
    }

    @Override
    public void onComplete() {

    }
}
