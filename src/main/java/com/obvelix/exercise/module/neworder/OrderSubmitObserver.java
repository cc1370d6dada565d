/*
 * Passes the booking submission reply to an attached view with tag 228, which OrderMakeActivity
 * turns into the order list or the payment screen. On error, onProgress receives only the tag,
 * with no exception; subscribe and complete do nothing.
 */
package com.obvelix.exercise.module.neworder;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderSubmitObserver implements Observer<ResponseBody> {

  final OrderPresenter presenter;

  OrderSubmitObserver(OrderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(ResponseBody response) {
    if (presenter.isViewAttached()) {
      presenter.view.onResult(response, 228);
    }
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(228);
    }
  }
}
