/*
 * Same flow as HomeBookCoachObserver with request code 41: onStart2 on any non-null view, then
 * onResult for a body or onProgress for an error while the view is attached.
 */
package com.obvelix.exercise.module.home;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeCoachAssessObserver41 implements Observer<ResponseBody> {

    final HomePresenter presenter;

    HomeCoachAssessObserver41(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody response) {
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response, 41);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The Throwable is dropped; the view learns only that request 41 failed.
        if (presenter.view != null) {
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(41);
        }
    }

    @Override
    public void onComplete() {

    }
}
