package com.obvelix.exercise.module.person;

/**
 * Delivers results tagged 123 to the presenter's view. An error reaches onProgress(123) with no
 * response body.
 */
class RequestObserver123 implements c.a.m<e.Q> {

    final PersonPresenter presenter;

    RequestObserver123(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(c.a.b.b_2 d) {

    }

    @Override
    public void onNext(e.Q value) {
        // onStart2 runs whenever a view is set, even before the attached check, so loading state
        // ends on both paths.
        if (presenter.view != null) presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onResult(value, 123);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) presenter.view.onStart2();
        if (presenter.isViewAttached())
            presenter.view.onProgress(123);
    }

    @Override
    public void onComplete() {

    }
}
