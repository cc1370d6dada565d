package com.obvelix.exercise.module.community;

import c.a.b.b_2;
import c.a.m;

/**
 * Forwards responses under request code 205, and only while the view is attached. After detach,
 * results are dropped.
 */
class CommentLoadObserver implements m<e.Q> {

    final CommentPresenterImpl presenter;

    CommentLoadObserver(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(b_2 d) {

    }

    @Override
    public void onNext(e.Q response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 205);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors reach the view as onProgress, which PostDetailFragment handles as a failed load.
        if (presenter.isViewAttached())
            presenter.view.onProgress(205);
    }

    @Override
    public void onComplete() {

    }
}
