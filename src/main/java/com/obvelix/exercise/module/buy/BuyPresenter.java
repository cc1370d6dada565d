/*
 * Holds one BuyLoadingView and sends the buy screens' server requests. Each request builds a
 * parameter map that carries App.getToken(), runs on the io scheduler, and delivers its result on
 * the main thread to an observer class created with this presenter. detachView sets the view to
 * null, and every request method except payWeChat and payInBackground then returns without
 * sending. Most request methods call view.onFinish() before sending. loadCards,
 * loadCouponsByFilter, loadCashCouponsByFilter and submitLessonOrder do not.
 */
package com.obvelix.exercise.module.buy;

import android.app.Activity;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.utils.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class BuyPresenter implements BuyBaseView {
    @NonNull
    BuyLoadingView view;

    public BuyPresenter(@NonNull BuyLoadingView view) {
        this.view = view;
    }


    /**
     * The shop is sent only for a positive id; for example, shopId 0 produces a map holding only
     * the token.
     */
    public void loadCards(int shopId) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        if (shopId > 0) {
            params.put("shop", String.valueOf(shopId));
        }
        params.put("token", App.getToken());

        ApiService.userGetShopCardList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyShopCardListObserver(this));
    }

    /**
     * Registers the app id with the WeChat SDK and then sends a PayReq built from the
     * server-supplied fields, with packageValue fixed to "Sign=WXPay". No view check is made, and
     * nothing is reported back through this presenter.
     */
    public void payWeChat(String appid, String partnerid, String prepayid, String noncestr, String timestamp, String sign) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(App.getAppContext(), null);
        msgApi.registerApp(appid);

        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.sign = sign;
        msgApi.sendReq(request);
    }

    /**
     * The shop id is sent as given, with no blank check.
     */
    public void loadShopCoupons(String shopId) {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("shop", shopId);

        ApiService.userGetDiscount(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyDiscountObserver(this));
    }

    public void loadOrderList() {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());

        ApiService.userGetOrderList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyOrderListObserver(this));
    }

    public void loadMyCards() {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());

        ApiService.userGetUserCard(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyUserCardObserver(this));
    }

    public void queryCoachOrderInfo(String orderNum) {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();

        HashMap<String, String> params = new HashMap<>();
        params.put("orderNum", orderNum);
        params.put("token", App.getToken());

        ApiService.coachGetOrderInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyCoachOrderInfoObserver(this));
    }

    /**
     * "shopid" and "coupon" are left out when they are 0 or below, while "cardid" is always sent.
     * For example, couponId 0 with cardId 7 sends cardid "7" and no coupon key. cash and mark are
     * put in the map as passed.
     */
    public void createOrder(String payMode, int shopId, int cardId, int couponId, String cash, String mark) {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();

        HashMap<String, String> params = new HashMap<>();
        if (shopId > 0) {
            params.put("shopid", String.valueOf(shopId));
        }
        params.put("cardid", String.valueOf(cardId));
        if (couponId > 0) {
            params.put("coupon", String.valueOf(couponId));
        }
        params.put("cash", cash);
        params.put("payMode", payMode);
        params.put("token", App.getToken());
        params.put("mark", mark);

        ApiService.userBuyCard(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyCardObserver(this));
    }

    public void loadInterimLesson(String id) {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("id", id);

        ApiService.userGetInterimLesson(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyGetInterimLessonObserver(this));
    }

    public void queryUserOrderInfo(String orderNum) {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("orderNum", orderNum);

        ApiService.userGetOrderInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyOrderInfoObserver(this));
    }

    public void loadInterimOrders() {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());

        ApiService.userGetInterimOrder(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyInterimOrderObserver(this));
    }

    /**
     * Only tests for null; it does not check whether the activity is still alive.
     */
    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Each filter for which StringUtils.isBlank is true is left out of the map, so only the token
     * is always sent.
     */
    public void loadCouponsByFilter(String shopId, String cardId, String type) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        if (!StringUtils.isBlank((CharSequence) shopId)) {
            params.put("shop_id", shopId);
        }
        if (!StringUtils.isBlank((CharSequence) cardId)) {
            params.put("card_id", cardId);
        }
        if (!StringUtils.isBlank((CharSequence) type)) {
            params.put("type", type);
        }

        ApiService.userGetCouponList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyCouponListObserver(this));
    }

    /**
     * Returns at once and starts a new thread on every call. The runnable receives the activity,
     * the order string and the handler.
     */
    public void payInBackground(Activity activity, String orderInfo, Handler mHandler) {
        PayRunnable payRunnable = new PayRunnable(this, activity, orderInfo, mHandler);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void deleteOrder(String orderNum) {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("orderNum", orderNum);

        ApiService.userDeleteOrder(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyDeleteOrderObserver(this));
    }

    /**
     * Same omission rules as loadCouponsByFilter, sent to user/getCash.
     */
    public void loadCashCouponsByFilter(String shopId, String cardId, String type) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        if (!StringUtils.isBlank((CharSequence) shopId)) {
            params.put("shop_id", shopId);
        }
        if (!StringUtils.isBlank((CharSequence) cardId)) {
            params.put("card_id", cardId);
        }
        if (!StringUtils.isBlank((CharSequence) type)) {
            params.put("type", type);
        }

        ApiService.userGetCash(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyCashObserver(this));
    }

    /**
     * Only nulls the view. Requests already subscribed keep running and still reach their
     * observers.
     */
    public void detachView() {
        this.view = null;
    }

    /**
     * The second argument is never sent. couponId is parsed with Integer.valueOf before any
     * request is made, so a non-numeric value throws NumberFormatException. "0" leaves the coupon
     * out, a blank cash is left out, and count is always sent.
     */
    public void submitLessonOrder(String payMode, String ignored, String lessonId, String couponId, String cash, String lessons) {
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("payMode", payMode);
        params.put("lesson", lessonId);
        if (Integer.valueOf(couponId) > 0) {
            params.put("coupon", couponId);
        }
        if (!StringUtils.isBlank((CharSequence) cash)) {
            params.put("cash", cash);
        }
        params.put("count", lessons);

        ApiService.userBuyInterimLesson(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyInterimLessonObserver(this));
    }

    public void loadCities() {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());

        // The observer receives the city list, which the calling screen is expected to display.
        ApiService.userChooseCity(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyChooseCityObserver(this));
    }

    public void buyCardAgain(String orderNum) {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("orderNum", orderNum);

        // Only the order number and the token identify which purchase is repeated.
        ApiService.userBuyCardAgain(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyCardAgainObserver(this));
    }

    public void buyCoupon(String payMode, String couponId) {
        if (!isViewAttached()) {
            return;
        }
        view.onFinish();

        HashMap<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("payMode", payMode);
        params.put("coupon", couponId);

        ApiService.userBuyCoupon(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuyCouponObserver(this));
    }
}
