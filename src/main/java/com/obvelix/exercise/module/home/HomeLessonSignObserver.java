/*
 * Reports a presenter request under tag 77: onResult receives a successful body and onProgress
 * signals an error, whose throwable is dropped. onStart2 fires whenever the view is non-null, the
 * other two only while attached.
 */
package com.obvelix.exercise.module.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeLessonSignObserver implements Observer<okhttp3.ResponseBody> {
    final HomePresenter presenter;

    HomeLessonSignObserver(HomePresenter homePresenter) {
        presenter = homePresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onResult(response, 77);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onProgress(77);
    }

    @Override
    public void onComplete() {

    }
}
