/*
 * Delivers a presenter response to its view, tagging it with request id 54.
 */
package com.obvelix.exercise.module.sport;

class SportActionObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
    final SportDataPresenter presenter;

    SportActionObserver(SportDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        //start

    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        //成功
        if(presenter.view!=null){
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onResult(response,54);
        }
    }

    @Override
    public void onError(Throwable e) {
        //失败
        if(presenter.view!=null){
            presenter.view.onStart2();
        }
        if (presenter.isViewAttached()) {
            presenter.view.onProgress(54);
        }
    }

    @Override
    public void onComplete() {
        //完成

    }
}
