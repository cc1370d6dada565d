package com.obvelix.exercise.module.community;

import c.a.b.b_2;
import c.a.m;
import e.Q;

/**
 * Forwards the submit result to the view with tag 209, and a failure to onProgress(209). Only
 * while a view is attached.
 */
class CommunityObserver209 implements m<Q> {
    final CommentPresenterImpl presenter;

    CommunityObserver209(CommentPresenterImpl communityPresenter) {
        this.presenter = communityPresenter;
    }

    @Override
    public void onNext(Q response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 209);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(209);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(b_2 disposable) {

    }
}
