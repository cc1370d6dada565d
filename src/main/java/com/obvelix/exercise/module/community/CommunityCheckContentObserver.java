package com.obvelix.exercise.module.community;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import okhttp3.ResponseBody;

/**
 * Forwards the content-check result to the view with tag 209, and a failure to onProgress(209). Only
 * while a view is attached.
 */
class CommunityCheckContentObserver implements Observer<ResponseBody> {
    final CommentPresenterImpl presenter;

    CommunityCheckContentObserver(CommentPresenterImpl communityPresenter) {
        this.presenter = communityPresenter;
    }

    @Override
    public void onNext(ResponseBody response) {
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
    public void onSubscribe(Disposable disposable) {

    }
}
