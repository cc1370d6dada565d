/*
 * Each interim lesson callback reports back to the presenter's view under the code 127. onStart2
 * runs on any non-null view. After that, onNext passes the body to onResult and onError calls
 * onProgress, only while isViewAttached is true. The completion and subscription callbacks are
 * empty.
 */
package com.obvelix.exercise.module.buy;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BuyGetInterimLessonObserver implements Observer<okhttp3.ResponseBody> {
  final BuyPresenter presenter;

  BuyGetInterimLessonObserver(BuyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(okhttp3.ResponseBody value) {
    ResultCallback view = presenter.view;
    if (view != null) {
      view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onResult(value, 127);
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
      presenter.view.onProgress(127);
    }
  }

  @Override
  public void onSubscribe(Disposable d) {

  }
}
