/*
 * Observer for one presenter request, tagged 148: each response body is handed to the view's
 * onResult with 148, and any error becomes onProgress(148) with the Throwable dropped.
 */
package com.obvelix.exercise.module.person;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

class PersonInterimMaterialUpdateObserver implements Observer<ResponseBody> {
  final PersonPresenter presenter;

  PersonInterimMaterialUpdateObserver(PersonPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onNext(ResponseBody t) {
    // onStart2 comes first on both paths and needs only a non-null view, not an attached one.
    if (presenter.view != null) {presenter.view.onStart2();}
    if (presenter.isViewAttached()) {
      presenter.view.onResult(t,148);
    }
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.view != null) {presenter.view.onStart2();}
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(148);
    }
  }

  @Override
  public void onComplete() {

  }
}
