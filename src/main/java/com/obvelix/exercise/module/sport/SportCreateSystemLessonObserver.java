/*
 * Observer that, on success or on failure, first calls onStart2 on the presenter's view and then
 * delivers either the response body or a progress call, both tagged 84.
 */
package com.obvelix.exercise.module.sport;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * Relays the action/createSystemLesson response to the presenter's view.
 */
class SportCreateSystemLessonObserver implements Observer<ResponseBody> {
  final SportDataPresenter presenter;

  SportCreateSystemLessonObserver(SportDataPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onError(Throwable e) {
    // This step checks view for null, while the delivery step uses isViewAttached, so the two
    // calls are guarded differently.
    if (presenter.view != null) {
      presenter.view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(84);
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onNext(ResponseBody t) {
    if (presenter.view != null) {
      presenter.view.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onResult(t, 84);
    }
  }
}
