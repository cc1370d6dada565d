/*
 * Hands a ShopDetailPresenter reply to its view as code 217. Unlike CoachFoodOrdersObserver, this
 * class calls onStart2 only while the view is attached.
 */
package com.obvelix.exercise.module.food;

import io.reactivex.disposables.Disposable;

class CoachFoodOrderInfoObserver implements io.reactivex.Observer<okhttp3.ResponseBody>{
    /**
     * Read again on each callback, so a view detached before the reply gets no calls.
     */
    final ShopDetailPresenter presenter;

    CoachFoodOrderInfoObserver(ShopDetailPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody r) {
        // Replies use code 217 and errors report 217 through onProgress. Both first dismiss the
        // loading that loadCoachFoodOrderInfo showed.
        if (presenter.isViewAttached()) {
            presenter.view.onStart2();
            presenter.view.onResult(r, 217);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors give the view only the code 217, never the Throwable.
        if (presenter.isViewAttached()) {
            presenter.view.onStart2();
            presenter.view.onProgress(217);
        }
    }

    /**
     * Nothing happens on completion; all view calls are made in onNext or onError.
     */
    @Override
    public void onComplete() {

    }
}
