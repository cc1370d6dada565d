package com.obvelix.exercise.module.sport;

import com.obvelix.exercise.app.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * Hands this request's reply to the presenter's view with tag 99, so onResult can tell it apart
 * from other requests.
 */
class ExerciseDetailResult99Observer
  implements Observer<ResponseBody>
{
  final SportDataPresenter presenter;
  
  ExerciseDetailResult99Observer(SportDataPresenter paramSportDataPresenter)
  {
    presenter = paramSportDataPresenter;
  }
  
  @Override
  public void onComplete() {}
  
  @Override
  public void onError(Throwable paramThrowable)
  {
    // Failure reaches the view as onProgress(99) instead of onResult. onStart2 needs only a
    // non-null view, while the second call also needs isViewAttached.
    ResultCallback localResultCallback = presenter.view;
    if (localResultCallback != null) {
      localResultCallback.onStart2();
    }
    if (presenter.isViewAttached()) {
      presenter.view.onProgress(99);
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
      presenter.view.onResult(paramResponse, 99);
    }
  }
  
  @Override
  public void onSubscribe(Disposable paramDisposable) {}
}
