package com.obvelix.exercise.module.food;

import c.a.b.b_2;

class FoodOrderActionObserver implements c.a.m<e.Q>{
    final ShopDetailPresenter presenter;

    FoodOrderActionObserver(ShopDetailPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(b_2 d) {

    }

    @Override
    public void onNext(e.Q r) {
        // Replies use code 217 and errors report 217 through onProgress. This observer does not
        // dismiss loading.
        if (presenter.isViewAttached()) {
            presenter.view.onResult(r, 217);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(217);
        }
    }

    @Override
    public void onComplete() {

    }
}
