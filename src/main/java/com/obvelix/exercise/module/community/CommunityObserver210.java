package com.obvelix.exercise.module.community;

import c.a.b.b_2;
import c.a.m;
import e.Q;

/**
 * Forwards the post result to the view with tag 210, and a failure to onProgress(210). Only while
 * a view is attached.
 */
class CommunityObserver210 implements m<Q> {
    final CommentPresenterImpl presenter;

    CommunityObserver210(CommentPresenterImpl communityPresenter) {
        this.presenter = communityPresenter;
    }

    @Override
    public void onNext(Q response) {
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
    public void onSubscribe(b_2 disposable) {

    }
}
