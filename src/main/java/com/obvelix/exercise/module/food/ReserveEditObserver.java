package com.obvelix.exercise.module.food;

import c.a.b.b_2;

class ReserveEditObserver implements c.a.m<e.Q> {
    final ShopDetailPresenter presenter;

    ReserveEditObserver(ShopDetailPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(b_2 d) {

    }

    @Override
    public void onNext(e.Q r) {
        // Loading is dismissed before the attachment check. Both replies and errors use code 215.
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onResult(r, 215);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onStart2();
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(215);
        }
    }

    @Override
    public void onComplete() {

    }
}
