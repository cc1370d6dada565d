package com.obvelix.exercise.module.sport;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * Hands this request's reply to the presenter's view with tag 85, so onResult can tell it apart
 * from other requests.
 */
class ExerciseDetailResult85Observer
  implements Observer<ResponseBody>
{
  final SportDataPresenter presenter;
  
  ExerciseDetailResult85Observer(SportDataPresenter paramSportDataPresenter)
  {
    presenter = paramSportDataPresenter;
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable paramThrowable)
  {
    // Failure reaches the view as onProgress(85) instead of onResult. onStart2 needs only a
    // non-null view, while the second call also needs isViewAttached.
    ResultCallback localResultCallback = presenter.view;
    if (localResultCallback != null) {
      localResultCallback.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(85);
    }
  }
  
  @Override
  public void onNext(ResponseBody paramResponse)
  {
    ResultCallback localResultCallback = presenter.view;
    if (localResultCallback != null) {
      localResultCallback.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onResult(paramResponse, 85);
    }
  }
  
  @Override
  public void onSubscribe(Disposable paramDisposable) {}
}
