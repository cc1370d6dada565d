/*
 * Sends the app's scan and chat API requests and reports each outcome to one ResponseListener
 * under a fixed integer code. Every public method builds its parameter map through params, which
 * always adds the current token, then passes the ApiService observable and its code to send. send
 * tells the listener the request has started, runs it on the IO scheduler and delivers on the main
 * thread. There, onRequestEnd always comes before onResponse or onError. Several methods share a
 * code, so the code alone does not always identify the call.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * The scan requests of NewScannerActivity and the chat screen's requests; each reply goes to the listener under its request code.
 */
public class ChatPresenter {
    final HomeCallbacks.ResponseListener listener;

    public ChatPresenter(HomeCallbacks.ResponseListener listener) {
        this.listener = listener;
    }

    private HashMap<String, String> params(String... keyValues) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("token", App.getToken());
        // Pairs are read as key then value, and an odd trailing key is ignored. For example,
        // ("code", "x", "y") adds only code=x. A pair whose key is token replaces the token.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            hashMap.put(keyValues[i], keyValues[i + 1]);
        }
        return hashMap;
    }

    private void send(Observable<ResponseBody> request, final int requestCode) {
        // This is reported before subscribing, on the calling thread.
        listener.onRequestStart();
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        listener.onRequestEnd();
                        listener.onResponse(body, requestCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onRequestEnd();
                        // The Throwable is not passed on, so the listener gets only the code.
                        listener.onError(requestCode);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void addByCode(String code) {
        // This shares code 149 with visioSign, while findFriend sends the same API call under 192.
        send(ApiService.userAddFriendByCode(params("code", code)), 149);
    }

    public void lessonSign(String code) {
        send(ApiService.userLessonSign(params("code", code)), 77);
    }

    public void receiveCoupon(String coupon) {
        send(ApiService.userReceiveCoupon(params("coupon", coupon)), 107);
    }

    public void visioSign(String visio, String sign) {
        send(ApiService.v1ScanQrCode(params("visio", visio, "sign", sign)), 149);
    }

    public void getCanUseCard(String data, String sign) {
        send(ApiService.userGetCanUseCard(params("dataStr", data, "sign", sign)), 155);
    }

    public void findFriend(String code) {
        send(ApiService.userAddFriendByCode(params("code", code)), 192);
    }

    public void openDoor(String data, String sign, String cardId) {
        send(ApiService.systemOpenDoor(params("dataStr", data, "sign", sign, "card_id", cardId)), 45);
    }

    // The chat screen's requests (chat/ChatActivity and chat/adapter/ChatAdapter).

    public void loadDailyPhrases() {
        // params() with no pairs gives a map that holds only the token.
        send(ApiService.systemGetCommonLanguage(params()), 164);
    }

    /** The open reservation between the user and the chat peer (by the peer's IM account). */
    public void getLessonReserve(String imAccount) {
        send(ApiService.userGetLessonReserve(params("imAccount", imAccount)), 195);
    }

    public void loadAdjustTimes(String id) {
        send(ApiService.userGetReserveInfo(params("id", id)), 175);
    }

    public void changeReserveTime(String time, String id) {
        send(ApiService.userUpdateReserveTime(params("time", time, "id", id)), 176);
    }

    public void confirmReserve(String id) {
        send(ApiService.userConfirmReserve(params("id", id)), 177);
    }

    public void cancelReserve(String id) {
        send(ApiService.userCancleShopReserve1(params("id", id)), 178);
    }
}
