package com.obvelix.exercise.module.home;

/**
 * Request 140: onStart2 runs whenever a view exists; onResult, or onProgress on error, gets tag
 * 140 only while attached.
 */
class GiftOrderObserver140 implements c.a.m<e.Q> {

    final HomePresenter presenter;

    GiftOrderObserver140(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(c.a.b.b_2 d) {
    }

    @Override
    public void onNext(e.Q response) {
        if (presenter.view!=null){presenter.view.onStart2();}
        if (presenter.isViewAttached()){
            presenter.view.onResult(response,140);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view!=null){presenter.view.onStart2();}
        if (presenter.isViewAttached()){
            presenter.view.onProgress(140);
        }
    }

    @Override
    public void onComplete() {
    }
}
