package com.obvelix.exercise.module.community;

import c.a.b.b_2;
import c.a.m;

/**
 * Passes upload responses to the view as request code 211, only while the view is attached.
 */
class UploadResponseSubscriber implements m<e.Q> {

    final CommentPresenterImpl presenter;

    UploadResponseSubscriber(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(b_2 d) {

    }

    @Override
    public void onNext(e.Q response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 211);
        }
    }

    /**
     * Errors are reported through onProgress(211) and never reach onResult.
     */
    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {

            presenter.view.onProgress(211);
        }
    }

    @Override
    public void onComplete() {

    }
}
