/*
 * Receives the raw response of one PersonPresenter request and reports it to the view tagged with
 * 66: onStart2 runs whenever a view exists, then onResult on success or onProgress on error, both
 * only while the view is attached.
 */
package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonLastJoinShopObserver implements Observer<okhttp3.ResponseBody> {
  final PersonPresenter owner;

  PersonLastJoinShopObserver(PersonPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onSubscribe(Disposable disposable) {

  }

  @Override
  public void onNext(okhttp3.ResponseBody hr) {
    if (owner.view != null)
      owner.view.onStart2();
    if (owner.isViewAttached()) {
      owner.view.onResult(hr, 66);
    }
  }

  @Override
  public void onError(Throwable throwable) {
    // An error reaches the view through onProgress with the same tag, not through a separate
    // failure callback.
    if (owner.view != null) {
      owner.view.onStart2();
    }
    if (owner.isViewAttached()) {
      owner.view.onProgress(66);
    }
  }

  @Override
  public void onComplete() {

  }

}
