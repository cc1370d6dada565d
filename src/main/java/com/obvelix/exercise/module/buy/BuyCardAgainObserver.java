/*
 * Receives a raw okhttp ResponseBody from an RxJava request and hands it to the presenter's view
 * tagged 87, or reports 87 through onProgress when the request fails.
 */
package com.obvelix.exercise.module.buy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BuyCardAgainObserver implements Observer<okhttp3.ResponseBody> {
  final BuyPresenter presenter;

  BuyCardAgainObserver(BuyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onError(Throwable throwable) {
    // onStart2 runs whenever view is non-null, while the tagged call below also requires
    // isViewAttached(), in both onError and onNext.
    if (presenter.view != null) {
      presenter.view.onStart2();
    }

    if (presenter.isViewAttached()) {
      presenter.view.onProgress(87);
    }
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onSubscribe(Disposable disposable) {
  }

  @Override
  public void onNext(okhttp3.ResponseBody buyResponse) {
    if (presenter.view != null) {
      presenter.view.onStart2();
    }

    if (presenter.isViewAttached()) {
      presenter.view.onResult(buyResponse, 87);
    }
  }
}
