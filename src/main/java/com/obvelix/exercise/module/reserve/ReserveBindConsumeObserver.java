/*
 * Forwards the bindConsume reply from ReservePresenter to the presenter's current view, reading
 * presenter.view at the moment each callback runs.
 */
package com.obvelix.exercise.module.reserve;

/**
 * Observer for bindConsume. It reports under request code 204, calling onResult on a
 * reply and onProgress on an error.
 */
class ReserveBindConsumeObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
    final ReservePresenter presenter;

    ReserveBindConsumeObserver(ReservePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        // onStart2 runs first on both the reply path and the error path, and then the result or
        // the error code is passed on. Both null checks test the same field.
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onResult(response,204);

    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onProgress(204);

    }

    /**
     * Needs no work, since onNext has already delivered the result.
     */
    @Override
    public void onComplete() {

    }
}
