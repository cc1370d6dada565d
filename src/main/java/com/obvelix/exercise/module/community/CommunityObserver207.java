package com.obvelix.exercise.module.community;

import c.a.b.b_2;
import c.a.m;
import e.Q;

/**
 * Hands a result to the view with tag 207, and a failure to onProgress(207). Both are dropped when
 * no view is attached.
 */
class CommunityObserver207 implements m<Q> {
    final CommentPresenterImpl presenter;

    CommunityObserver207(CommentPresenterImpl communityPresenter) {
        this.presenter = communityPresenter;
    }

    @Override
    public void onNext(Q response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 207);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(207);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(b_2 disposable) {

    }
}
