/*
 * Passes the body of one presenter request to an attached view with tag 219, which
 * OrderMakeActivity.onResult parses into dates, lessons, time slots and cards. On error,
 * onProgress receives only the tag, with no exception; subscribe and complete do nothing.
 */
package com.obvelix.exercise.module.neworder;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderCoachClassObserver implements Observer<ResponseBody> {

  final OrderPresenter presenter;

  OrderCoachClassObserver(OrderPresenter presenter) {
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
      presenter.view.onResult(response, 219);
    }
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(219);
    }
  }
}
