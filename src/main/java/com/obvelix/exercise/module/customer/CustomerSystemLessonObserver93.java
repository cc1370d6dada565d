/*
 * Receives the body for the one-argument getSystemLesson on the main thread and passes it to the
 * presenter's view. onStart2 is called first, then one coded call.
 */
package com.obvelix.exercise.module.customer;

/**
 * Hands the coach/getSystemLesson reply to the presenter's view. Success and failure both report
 * code 93, so change it in both places.
 */
class CustomerSystemLessonObserver93 implements io.reactivex.Observer<okhttp3.ResponseBody> {
    final CustomerPresenter presenter;

    CustomerSystemLessonObserver93(CustomerPresenter customerPresenter) {
        presenter = customerPresenter;
    }

    /**
     * The Disposable is not kept, so the request outlives detachView; only its delivery is
     * skipped.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody value) {
        // Both conditions are view != null, so onStart2 and onResult run together or not at all.
        if (this.presenter.view != null) {
            this.presenter.view.onStart2();
        }
        if (this.presenter.isViewAttached()) {
            this.presenter.view.onResult(value, 93);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error is swallowed here, and the view gets only onProgress with the code.
        if (this.presenter.view != null) {
            this.presenter.view.onStart2();
        }
        if (this.presenter.isViewAttached()) {
            this.presenter.view.onProgress(93);
        }
    }

    @Override
    public void onComplete() {
    }
}
