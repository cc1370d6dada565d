/*
 * Delivers the outcome of one ResponseBody request to CustomerPresenter's view under request code
 * 96. Each callback first calls onStart2 whenever the view field is non-null. Then, only while
 * isViewAttached is true, it passes the body to onResult, or on error calls onProgress(96).
 */
package com.obvelix.exercise.module.customer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

class CustomerUserLessonObserver implements Observer<ResponseBody> {
  final CustomerPresenter presenter;

  CustomerUserLessonObserver(CustomerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onError(Throwable e) {
    if(presenter.view!=null)
      presenter.view.onStart2();
    if(presenter.isViewAttached())
      presenter.view.onProgress(96);
  }

  @Override
  public void onNext(ResponseBody response) {
    if(presenter.view!=null)
      presenter.view.onStart2();
    if(presenter.isViewAttached())
      presenter.view.onResult(response,96);
  }

  @Override
  public void onSubscribe(Disposable d) {
  }
}
