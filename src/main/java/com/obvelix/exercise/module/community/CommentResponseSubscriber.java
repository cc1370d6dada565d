package com.obvelix.exercise.module.community;

import c.a.b.b_2;
import c.a.m;

/**
 * Passes comment responses to the view as request code 8, only while the view is attached.
 */
class CommentResponseSubscriber implements m<e.Q> {

    final CommentPresenterImpl presenter;

    CommentResponseSubscriber(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(b_2 d) {

    }

    @Override
    public void onNext(e.Q response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 8);
        }
    }

    /**
     * Failures go to onProgress(8) rather than onResult.
     */
    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {

            presenter.view.onProgress(8);
        }
    }

    @Override
    public void onComplete() {

    }
}
