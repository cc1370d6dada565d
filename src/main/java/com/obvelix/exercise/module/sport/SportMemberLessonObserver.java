/*
 * Relays the outcome of one presenter request to its view under tag 85. Each reply reaches
 * onResult(response, 85); an error reaches onProgress(85) with no details, since the throwable is
 * not passed on.
 */
package com.obvelix.exercise.module.sport;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

class SportMemberLessonObserver
  implements Observer<ResponseBody>
{
  final SportDataPresenter presenter;
  
  SportMemberLessonObserver(SportDataPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable throwable)
  {
    // onStart2 depends only on view being non-null, while the tagged call also needs
    // isViewAttached, so the two can diverge.
    ResultCallback callback = presenter.view;
    if (callback != null) {
      callback.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(85);
    }
  }
  
  @Override
  public void onNext(ResponseBody response)
  {
    ResultCallback callback = presenter.view;
    if (callback != null) {
      callback.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onResult(response, 85);
    }
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {}
}
