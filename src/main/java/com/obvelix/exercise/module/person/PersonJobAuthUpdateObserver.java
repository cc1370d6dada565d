/*
 * Forwards the response body of a PersonPresenter request to the view as onResult with code 31, or
 * calls onProgress(31) on error. Both happen only while isViewAttached() holds, and onSubscribe
 * and onComplete do nothing.
 */
package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PersonJobAuthUpdateObserver implements Observer<okhttp3.ResponseBody> {
  final PersonPresenter owner;

  PersonJobAuthUpdateObserver(PersonPresenter owner) {
      this.owner = owner;
  }

  @Override
  public void onNext(okhttp3.ResponseBody result) {
      if (owner.isViewAttached()) {
          owner.view.onResult(result, 31);
      }
  }

  @Override
  public void onSubscribe(Disposable disposable) {

  }

  @Override
  public void onError(Throwable e) {
      if (owner.isViewAttached()) {
          owner.view.onProgress(31);
      }
  }

  @Override
  public void onComplete() {

  }
}
