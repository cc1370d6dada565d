/*
 * Delivers a presenter request's outcome with tag 190: a response body to onResult, an error to
 * onProgress without the throwable. onStart2 runs for any non-null view; onResult and onProgress
 * run only while isViewAttached holds.
 */
package com.obvelix.exercise.module.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeLessonPTCPCourseListObserver implements Observer<okhttp3.ResponseBody> {
    final HomePresenter presenter;

    HomeLessonPTCPCourseListObserver(HomePresenter homePresenter) {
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
            presenter.view.onResult(response, 190);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onProgress(190);
    }

    @Override
    public void onComplete() {

    }
}
