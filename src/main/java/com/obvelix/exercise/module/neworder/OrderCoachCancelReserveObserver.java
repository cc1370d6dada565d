/*
 * Passes the body of one presenter request to the presenter's view with tag 223, and only while a
 * view is attached, so late replies are dropped. On error, onProgress receives only the tag, with
 * no exception; subscribe and complete do nothing.
 */
package com.obvelix.exercise.module.neworder;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderCoachCancelReserveObserver implements Observer<ResponseBody> {

  final OrderPresenter presenter;

  OrderCoachCancelReserveObserver(OrderPresenter presenter) {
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
      presenter.view.onResult(response, 223);
    }
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(223);
    }
  }
}
