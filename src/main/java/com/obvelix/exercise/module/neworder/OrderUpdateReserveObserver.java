/*
 * Sends the update-reserve response to the presenter's view under tag 226, whether the call
 * succeeds or fails. Nothing is sent unless the view is attached.
 */
package com.obvelix.exercise.module.neworder;

import okhttp3.ResponseBody;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OrderUpdateReserveObserver implements Observer<ResponseBody> {

  final OrderPresenter presenter;

  OrderUpdateReserveObserver(OrderPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onComplete() {

  }

  /**
   * The Disposable is not kept, so this observer cannot cancel the request itself.
   */
  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(ResponseBody response) {
    if (presenter.isViewAttached()) {
      presenter.view.onResult(response, 226);
    }
  }

  @Override
  public void onError(Throwable e) {
    // On failure the view gets tag 226 with no response body.
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(226);
    }
  }
}
