package com.obvelix.exercise.module.food;

import c.a.b.b_2;

class ReserveStatusObserver implements c.a.m<e.Q> {

    final ShopDetailPresenter presenter;

    ReserveStatusObserver(ShopDetailPresenter presenter){
        this.presenter = presenter;
    }


    @Override
    public void onSubscribe(b_2 d) {

    }

    @Override
    public void onNext(e.Q r) {
        // Uses code 214, the same code as ReserveCancelObserver. Loading is dismissed before the
        // attachment check.
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onResult(r, 214);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(214);
        }
    }

    @Override
    public void onComplete() {

    }
}
