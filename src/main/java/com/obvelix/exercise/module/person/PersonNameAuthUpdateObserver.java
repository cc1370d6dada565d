/*
 * Forwards the response body of a PersonPresenter request to the view as onResult with code 30, or
 * calls onProgress(30) on error. Both happen only while isViewAttached() holds, and onSubscribe
 * and onComplete do nothing.
 */
package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonNameAuthUpdateObserver implements Observer<okhttp3.ResponseBody> {
  final PersonPresenter owner;

  PersonNameAuthUpdateObserver(PersonPresenter owner) {
      this.owner = owner;
  }

  @Override
  public void onNext(okhttp3.ResponseBody result) {
      if (owner.isViewAttached()) {
          owner.view.onResult(result, 30);
      }
  }

  @Override
  public void onSubscribe(Disposable disposable) {

  }

  @Override
  public void onError(Throwable e) {
      if (owner.isViewAttached()) {
          owner.view.onProgress(30);
      }
  }

  @Override
  public void onComplete() {

  }
}
