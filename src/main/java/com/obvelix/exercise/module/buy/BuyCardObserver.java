/*
 * Passes the outcome of a BuyPresenter request to its view under request code 12: a response body
 * goes to onResult and a failure to onProgress.
 */
package com.obvelix.exercise.module.buy;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BuyCardObserver implements Observer<okhttp3.ResponseBody> {
  final BuyPresenter presenter;

  BuyCardObserver(BuyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(okhttp3.ResponseBody value) {
    // onStart2 needs only a non-null view field, while the result below also needs isViewAttached,
    // so onStart2 can fire with nothing after it.
    ResultCallback view = presenter.view;
    if (view != null) {
      view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onResult(value, 12);
    }
  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(Throwable t) {
    ResultCallback view = presenter.view;
    if (view != null) {
      view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(12);
    }
  }

  @Override
  public void onSubscribe(Disposable d) {

  }
}
