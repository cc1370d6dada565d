/*
 * Routes the result of the user-info update back to the presenter's view: a response body goes to
 * onResult and a failure to onProgress, both tagged 8. Subscription and completion do nothing, so
 * the Disposable is not kept.
 */
package com.obvelix.exercise.module.community;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Passes update-user-info responses to the view as request code 8, only while the view is attached.
 */
class UpdateUserInfoSubscriber implements Observer<okhttp3.ResponseBody> {

    final CommentPresenterImpl presenter;

    UpdateUserInfoSubscriber(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 8);
        }
    }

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
