/*
 * Passes the reply-post response to the view with tag 208, or reports a failure through
 * onProgress(208), but only while a view is attached. sendReply subscribes it on the main thread.
 * The Disposable is not stored, so the request cannot be cancelled from here.
 */
package com.obvelix.exercise.module.community;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import okhttp3.ResponseBody;

class CommunityCommentPostObserver implements Observer<ResponseBody> {
    final CommentPresenterImpl presenter;

    CommunityCommentPostObserver(CommentPresenterImpl communityPresenter) {
        this.presenter = communityPresenter;
    }

    @Override
    public void onNext(ResponseBody response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 208);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(208);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
