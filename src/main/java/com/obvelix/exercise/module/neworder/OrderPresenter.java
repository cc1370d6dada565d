/*
 * Turns screen actions into order and reservation API requests. Each request method builds a
 * parameter map and adds the App token. It subscribes the ApiService call on the IO scheduler,
 * with results delivered on the Android main thread, and passes the response to a dedicated
 * observer built with this presenter. The view given at construction is held for results, and no
 * subscription is stored here.
 */
package com.obvelix.exercise.module.neworder;

import android.support.annotation.NonNull;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;

import java.util.HashMap;

public class OrderPresenter implements IOrderPresenter {

    @NonNull
    IOrderView view;

    public OrderPresenter(@NonNull IOrderView view) {
        this.view = view;
    }

    /**
     * Returns true unless the constructor was given null, because view is assigned only there.
     */
    public boolean isViewAttached(){
        return view!=null;
    }

    /**
     * Sends edu/getCoachClass.
     */
    public void getCoachClass(String shopid, String coachid) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("shop_id", shopid);
        parmas.put("coach_id", coachid);
        parmas.put("token", App.getToken());
        // subscribeOn runs the request on the IO pool and observeOn moves the observer callbacks
        // to the main thread, so the observers may touch views; every request method below uses
        // the same chain.
        ApiService.eduGetCoachClass(parmas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderCoachClassObserver(this));
    }

    /**
     * Sends edu/coachAgree (同意预约).
     */
    public void coachAgree(String id) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("id", id);
        parmas.put("token", App.getToken());
        ApiService.eduCoachAgree(parmas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderCoachAgreeObserver(this));
    }


    /**
     * 取消订单
     */
    public void coachCancelReserve(String id) {
        // Uses the coach-side cancel call; cancelReserve below calls a different endpoint with the
        // same id and token parameters.
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("id", id);
        parmas.put("token", App.getToken());
        ApiService.eduCoachCancleReserve(parmas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderCoachCancelReserveObserver(this));
    }

    /**
     * Sends edu/getCanReserveTime.
     */
    public void getCanReserveTime(String id) {
        // Takes an order id, unlike getCoachCanReserveTime below, which takes a date.
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("id", id);
        parmas.put("token", App.getToken());
        ApiService.eduGetCanReserveTime(parmas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderCanReserveTimeObserver(this));
    }


    /**
     * Sends coach/getCanReserveTime.
     */
    public void getCoachCanReserveTime(String date) {
        // The coach date listener calls this with the newly selected date; results go to
        // OrderCoachReserveTimeObserver.
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("date", date);
        parmas.put("token", App.getToken());
        ApiService.coachGetCanReserveTime(parmas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderCoachReserveTimeObserver(this));
    }


    /**
     * Sends an order id to ApiService.eduReserveEnd; the detail screen reaches it through action
     * code 3, the 课程完结 confirmation.
     */
    public void reserveEnd(String id) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("id", id);
        parmas.put("token", App.getToken());
        ApiService.eduReserveEnd(parmas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderReserveEndObserver(this));
    }


    /**
     * Sends one date and a single datetimes string, so a caller with several slots must join them
     * into that string before calling.
     */
    public void updateCoachAttachData(String date, String datetimes) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("date", date);
        parmas.put("datetimes", datetimes);
        // onFinish runs synchronously here, before the request is sent and whatever its outcome.
        view.onFinish();
        parmas.put("token", App.getToken());
        ApiService.coachUpdateCoachAttachData(parmas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderCoachAttachDataObserver(this));
    }

    /**
     * Sends an order id and a new datetime through eduUpdateReserve; the time-select listener
     * passes the tapped slot's datetime.
     */
    public void rescheduleOrder(String id, String datetime) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("id", id);
        parmas.put("datetime", datetime);
        parmas.put("token", App.getToken());
        ApiService.eduUpdateReserve(parmas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderUpdateReserveObserver(this));

    }


    /**
     * 提交订单
     */
    public void createOrder(String coachId, String lessonId, String shopId, String dateTime, String purchOrSpend, String orderType) {
        // Maps arguments to request keys: lessonId goes under pid, purchOrSpend under pack_id and
        // orderType under payfrom, so the argument order differs from the key order.
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("shop_id", shopId);
        parmas.put("pid", lessonId);
        parmas.put("coach_id", coachId);
        parmas.put("datetime", dateTime);
        parmas.put("pack_id", purchOrSpend);
        parmas.put("payfrom", orderType);
        parmas.put("token", App.getToken());
        ApiService.eduReserveEduLesson(parmas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderSubmitObserver(this));
    }

    /**
     * 获取教练课程
     */
    public void loadShopCoachSchedule(String shopId, String coachId, String lessonId, String lastDate) {
        // lastDate is sent under the key date; the date and scroll listeners call this with the
        // current shop, coach, lesson and selected date.
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("shop_id", shopId);
        parmas.put("coach_id", coachId);
        parmas.put("pid", lessonId);
        parmas.put("date", lastDate);
        parmas.put("token", App.getToken());
        ApiService.eduGetCoachLessonByDate(parmas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderCoachLessonByDateObserver(this));

    }

    /**
     * 订单分页
     */
    public void getMyReserveList(int page) {
        // This uses a raw HashMap, and page is turned into text by concatenation, so page 2 is
        // sent as "2".
        HashMap params = new HashMap();
        params.put("page", "" + page);
        params.put("token", App.getToken());
        ApiService.eduGetMyReserveList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderMyReserveListObserver(this));

    }

    /**
     * 按状态查询订单分页，state 为 "-1" 时不按状态筛选
     */
    public void getCoachReserveList(int page, final String state) {
        HashMap params = new HashMap();
        params.put("page", "" + page);
        // With state "-1" the state key is left out, so the server gets only page and token; state
        // must not be null, because equals is called on it.
        if (!state.equals("-1")) {
            params.put("state", "" + state);
        }
        params.put("token", App.getToken());
        ApiService.eduGetCoachReserveList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderCoachReserveListObserver(this));
    }

    /**
     * 删除订单
     */
    public void cancelReserve(String id) {
        // Sends ApiService.eduCancleReserve; the detail screen reaches it through action codes 0,
        // 2 and 7.
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("id", id);
        parmas.put("token", App.getToken());
        ApiService.eduCancleReserve(parmas)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OrderCancelReserveObserver(this));
    }
}
