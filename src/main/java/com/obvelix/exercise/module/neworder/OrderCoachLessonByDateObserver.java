/*
 * Passes the body of one presenter request to an attached view with tag 220, which
 * OrderMakeActivity.onResult reads as a new list of time slots. On error, onProgress receives only
 * the tag, with no exception; subscribe and complete do nothing.
 */
package com.obvelix.exercise.module.neworder;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderCoachLessonByDateObserver implements Observer<ResponseBody> {

  final OrderPresenter presenter;

  OrderCoachLessonByDateObserver(OrderPresenter presenter) {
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
      presenter.view.onResult(response, 220);
    }
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(220);
    }
  }
}
