/*
 * Sends one HomePresenter request's result to the view, marking both outcomes with code 92 so the
 * view can handle them under one code.
 */
package com.obvelix.exercise.module.home;

class HomeCoachUserInfoObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
   final HomePresenter presenter;

   @Override
   public void onComplete() {
   }

   HomeCoachUserInfoObserver(HomePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onError(Throwable throwable) {
      // Whenever the view is non-null, onStart2 is called before the attach check decides whether
      // onProgress runs.
      if (this.presenter.view != null)
         this.presenter.view.onStart2();
      if (this.presenter.isViewAttached()) {
         this.presenter.view.onProgress(92);
      }
   }

   @Override
   public void onNext(okhttp3.ResponseBody body) {
      if (this.presenter.view != null)
         this.presenter.view.onStart2();
      if (this.presenter.isViewAttached()) {
         // The body is passed on as is, without being read or closed here.
         this.presenter.view.onResult(body, 92);
      }
   }

   @Override
   public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
   }
}
