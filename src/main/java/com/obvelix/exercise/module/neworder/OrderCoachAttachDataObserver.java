/*
 * Hands an OrderPresenter request's body to the view's onResult, or a failure to onProgress, under
 * request code 2010.
 */
package com.obvelix.exercise.module.neworder;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderCoachAttachDataObserver implements Observer<ResponseBody> {

  final OrderPresenter presenter;

  OrderCoachAttachDataObserver(OrderPresenter presenter) {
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
    // This onStart2 call has no null check on presenter.view, so the presenter must still hold a
    // view when the response or error arrives.
    presenter.view.onStart2();
    if (presenter.isViewAttached()) {
      presenter.view.onResult(response, 2010);
    }
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.onStart2();
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(2010);
    }
  }
}
