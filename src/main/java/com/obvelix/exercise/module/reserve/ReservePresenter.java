/*
 * Sends the reserve-screen requests, each with the token from App.getToken. Every request method
 * calls view.onFinish before the request is made, then hands the reply to a per-request observer
 * that holds this presenter. Requests run on the RxJava io scheduler and their callbacks on the
 * Android main thread, so observers may update views. The observers reach the view through the
 * package-private view field and isViewAttached.
 */
package com.obvelix.exercise.module.reserve;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;

import java.util.HashMap;

public class ReservePresenter implements ReserveBaseView {
   /**
    * Must be non-null whenever a request method runs, since each one calls view.onFinish directly,
    * without the check the observers use.
    */
   ReserveListBaseView view;

    public ReservePresenter(ReserveListBaseView view) {
        this.view = view;
    }

    public void getConsumeInfoByDate(String shopid,String typeid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("date", shopid);
        params.put("type", typeid);
        params.put("token", App.getToken());
        view.onFinish();
        // subscribeOn puts the network call on an io thread, and observeOn moves the observer's
        // callbacks to the main thread.
        ApiService.wxGetConsumeInfoByDate(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReserveConsumeInfoByDateObserver(this));
    }

    public void getCgInfo() {

      HashMap<String, String> params=new HashMap<>();
      params.put("token",App.getToken());
      view.onFinish();
      ApiService.wxGetCgInfo(params)
              .subscribeOn(io.reactivex.schedulers.Schedulers.io())
              .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new ReserveCgInfoObserver(this));
    }

    public void getSalesInfo() {
        HashMap<String,String> params=new HashMap<>();
        params.put("token",App.getToken());
        view.onFinish();
        ApiService.wxGetSalesInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReserveSalesInfoObserver(this));

    }

    public void getInterimInfo() {
        HashMap<String,String> params=new HashMap<>();
        params.put("token",App.getToken());
        view.onFinish();
        ApiService.wxGetInterimInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReserveInterimInfoObserver(this));
    }

    public void getMonthCardInfo() {
        HashMap<String,String> params=new HashMap<>();
        params.put("token",App.getToken());
        view.onFinish();
        ApiService.wxGetMonthCardInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReserveMonthCardInfoObserver(this));
    }

    /**
     * The int id is sent as its decimal string, so 42 becomes "42"; ReserveBindConsumeObserver
     * passes the reply on under code 204.
     */
    public void bindConsume(int id){
        HashMap<String,String> params=new HashMap<>();
        params.put("token",App.getToken());
        params.put("id",""+id);
        view.onFinish();
        ApiService.wxBindConsume(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReserveBindConsumeObserver(this));
    }

    /**
     * Same shape as bindConsume, with ReserveBindInterimObserver receiving the reply.
     */
    public void bindInterim(int id) {
        HashMap<String,String> params=new HashMap<>();
        params.put("token",App.getToken());
        params.put("id",""+id);
        view.onFinish();
        ApiService.wxBindInterim(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReserveBindInterimObserver(this));
    }

    /**
     * Observers call this before onResult or onProgress; it only tests for a null view.
     */
    public boolean isViewAttached() {
        return view != null;
    }



}
