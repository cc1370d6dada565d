/*
 * Passes the child-comment page from loadChildComments to the view with tag 207, or a failure
 * through onProgress(207), only while a view is attached. Callbacks arrive on the main thread, and
 * the Disposable is not kept.
 */
package com.obvelix.exercise.module.community;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import okhttp3.ResponseBody;

class CommunityCommentsObserver implements Observer<ResponseBody> {
    final CommentPresenterImpl presenter;

    CommunityCommentsObserver(CommentPresenterImpl communityPresenter) {
        this.presenter = communityPresenter;
    }

    @Override
    public void onNext(ResponseBody response) {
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
    public void onSubscribe(Disposable disposable) {

    }
}
