/*
 * Hands the response of one HomePresenter call to its view, with the shared code 58 passed to
 * onResult on success and to onProgress on error.
 */
package com.obvelix.exercise.module.home;

class HomeCoachIndexDataObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
   final HomePresenter presenter;

   @Override
   public void onComplete() {
   }

   HomeCoachIndexDataObserver(HomePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onError(Throwable throwable) {
      if (this.presenter.view != null)
         this.presenter.view.onStart2();
      if (this.presenter.isViewAttached()) {
         this.presenter.view.onProgress(58);
      }
   }

   @Override
   public void onNext(okhttp3.ResponseBody body) {
      // onStart2 comes first and needs only a non-null view; the body is delivered only while
      // isViewAttached is true.
      if (this.presenter.view != null)
         this.presenter.view.onStart2();
      if (this.presenter.isViewAttached()) {
         this.presenter.view.onResult(body, 58);
      }
   }

   /**
    * Neither subscribe nor complete touches the view or the presenter.
    */
   @Override
   public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
   }
}
