/*
 * Receives one page of comments for CommentPresenterImpl. When a body arrives and the view is
 * still attached, it records the page as presenter.loadedPage and passes the body to view.onResult
 * with code 205. An error goes to view.onProgress(205). The Disposable is not kept, and completion
 * is ignored.
 */
package com.obvelix.exercise.module.community;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class CommunityPostPageObserver implements Observer<okhttp3.ResponseBody> {

    final CommentPresenterImpl presenter;
    final int page;

    CommunityPostPageObserver(CommentPresenterImpl presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        if (presenter.isViewAttached()) {
            presenter.loadedPage = page;
            presenter.view.onResult(response, 205);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached())
            presenter.view.onProgress(205);
    }

    @Override
    public void onComplete() {

    }
}
