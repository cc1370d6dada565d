package com.obvelix.exercise.module.community;

import c.a.Observer;
import c.a.b.Disposable;

import e.Q;

/**
 * Passes results to the view under request code 212, and only while the view is still attached.
 */
class LikePostObserver implements Observer<Q> {

    final CommentPresenterImpl presenter;

    LikePostObserver(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Q value) {

        if (presenter.isViewAttached()) {
            presenter.view.onResult(value, 212);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            // A failure goes to onProgress with the same code, not to onResult.
            presenter.view.onProgress(212);
        }
    }

    @Override
    public void onComplete() {

    }
}
