package com.obvelix.exercise.module.reserve;

/**
 * Observer for cancelLesson. It reports under request code 204, calling onRequestSuccess on a
 * reply and onProgress on an error.
 */
class RequestObserver implements c.a.m<e.Q> {
    final ReservePresenter presenter;

    RequestObserver(ReservePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(c.a.b.b_2 disposable) {

    }

    @Override
    public void onNext(e.Q response) {
        // onStart2 runs first in both paths, so the view can end its loading state before the
        // result.
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onRequestSuccess(response,204);

    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null)
            presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onProgress(204);

    }

    @Override
    public void onComplete() {

    }
}
