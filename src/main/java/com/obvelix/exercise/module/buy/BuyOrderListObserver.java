/*
 * Each order list callback reports back to the presenter's view under the code 18. onStart2 runs
 * on any non-null view. After that, onNext gives the response body to onResult and onError calls
 * onProgress, both only while isViewAttached is true. The other two callbacks are empty.
 */
package com.obvelix.exercise.module.buy;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BuyOrderListObserver implements Observer<okhttp3.ResponseBody> {
  final BuyPresenter presenter;

  BuyOrderListObserver(BuyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(okhttp3.ResponseBody value) {
    ResultCallback view = presenter.view;
    if (view != null) {
      view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onResult(value, 18);
    }
  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(Throwable t) {
    ResultCallback view=presenter.view;
    if (view!= null) {
      view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(18);
    }
  }

  @Override
  public void onSubscribe(Disposable d) {

  }
}
