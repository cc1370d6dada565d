/*
 * Sends the manager screens' requests and routes each reply to view through an observer that tags
 * it with a code. Each public method returns at once while no view is attached. Otherwise it
 * builds a map that always carries the token from App, runs the ApiService call on the io
 * scheduler and observes on the main thread. Several requests share an observer and so share a
 * code: 216, 217 and 59 each cover two or three calls.
 */
package com.obvelix.exercise.module.featurecoach;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;

import java.util.HashMap;

/**
 * Requests of the manager screens (door control, shop orders, opening a card). Each sends the
 * token from App; its reply goes to view through the matching observer.
 */
public class FeatureCoachPresenter {
    /**
     * Null after detachView; every request method and observer here checks it before use.
     */
    ManagerView view;

    public FeatureCoachPresenter(ManagerView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public boolean isViewAttached() {
        return this.view != null;
    }

    public void getShopOnlineInfo() {
        // Returning here means no request is sent and no observer callback will follow.
        if (!this.isViewAttached()) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // The observer runs on the main thread, so its view checks and calls happen where the view
        // is used.
        ApiService.coachShopOnlineInfo(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new FeatureCoachShopOnlineInfoOrCardListObserver(this));
    }

    /**
     * The int goes over as its decimal string, e.g. type 3 becomes "3". Its reply is tagged 217,
     * the same code queryOrder uses.
     */
    public void executeBtn(int type) {
        if (!this.isViewAttached()) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("type", String.valueOf(type));
        ApiService.coachExecuteBtn(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new FeatureCoachExecuteBtnOrOrderStateObserver(this));
    }

    public void clearUser(int type) {
        if (!this.isViewAttached()) {
            return;
        }
        // onFinish is called on the view before the request goes out; the observer later calls
        // onStart2 on reply or error.
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("type", String.valueOf(type));
        ApiService.coachClearUser(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new FeatureCoachClearUserOrOpenCardObserver(this));
    }

    /**
     * The page number is sent as a string, and the reply comes back tagged 59, like clearUser and
     * openCard. The view must tell them apart by its own state.
     */
    public void getShopOrder(int page) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("page", String.valueOf(page));
        ApiService.coachGetShopOrder(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new FeatureCoachShopOrderObserver(this));
    }

    /**
     * Shares its observer with getShopOnlineInfo, so both replies arrive as code 216.
     */
    public void getCardList() {
        if (!this.isViewAttached()) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        ApiService.userGetCardList(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new FeatureCoachShopOnlineInfoOrCardListObserver(this));
    }

    /**
     * The four strings are put into the map unchanged, with no checks on them.
     */
    public void openCard(String cardId, String staffId, String phone, String price) {
        if (!this.isViewAttached()) {
            return;
        }
        this.view.onFinish();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("card_id", cardId);
        hashMap.put("staff_id", staffId);
        hashMap.put("phone", phone);
        hashMap.put("price", price);
        ApiService.coachToOpenCard(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new FeatureCoachClearUserOrOpenCardObserver(this));
    }

    /**
     * Sent without calling onFinish on the view, unlike openCard. The reply is tagged 217.
     */
    public void queryOrder(String orderNum) {
        if (!this.isViewAttached()) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        hashMap.put("order_num", orderNum);
        ApiService.coachGetOrderState(hashMap)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new FeatureCoachExecuteBtnOrOrderStateObserver(this));
    }
}
