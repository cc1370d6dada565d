/*
 * Sends the outcome of one RxJava request to HomePresenter's view tagged 125: a body reaches
 * onResult with 125, and a failure reaches onProgress(125) without the throwable.
 */
package com.obvelix.exercise.module.home;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeUserInterimIndexObserver implements Observer<ResponseBody> {
  final HomePresenter presenter;

  HomeUserInterimIndexObserver(HomePresenter presenter) {
    this.presenter = presenter;
  }
  
  /**
   * Completion does nothing; all handling sits in onNext and onError.
   */
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable throwable) {
    // Only a null check guards onStart2, so it fires even when isViewAttached is false; the tagged
    // call below needs both a view and attachment.
    if (this.presenter.view != null) {
      this.presenter.view.onStart2();
    }
    if (this.presenter.isViewAttached()) {
      this.presenter.view.onProgress(125);
    }
  }
  
  @Override
  public void onNext(ResponseBody response) {
    if (this.presenter.view != null) {
      this.presenter.view.onStart2();
    }
    if (this.presenter.isViewAttached()) {
      this.presenter.view.onResult(response, 125);
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
