/*
 * Presenter for settings requests. Each request method returns early unless a view is attached,
 * builds a form map holding the app token plus any arguments, and calls the matching ApiService
 * method. The replies go to observer classes that hand them to the view tagged 180 for the reserve
 * update and 179 for the coach centre, but only while a view is still attached. detachView clears
 * the view so late replies are dropped.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.NonNull;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingPresenter implements ChangePhoneContract {

    @NonNull
    ChangePswContract view;

    public SettingPresenter(@NonNull ChangePswContract view) {
        this.view = view;
    }

    public void updateReceiveReserve(String state) {
        // Returning here means no network call is made at all once detached.
        if (!isAttached()) return;
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("token", App.getToken());
        bodyMap.put("state", state);
        // subscribeOn runs the request on the IO pool, and observeOn delivers the observer
        // callbacks, which touch the view, on the main thread.
        ApiService.coachUpdateReceiveReserve(bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new UpdateReceiveReserveObserver(this)
                );
    }

    public void loadCoachCenter() {
        if (!isAttached()) return;
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("token", App.getToken());
        ApiService.coachGetCoachCenter(bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CoachCenterObserver(this)
                );
    }

    public boolean isAttached() {
        return view != null;
    }

    /**
     * Observers test isAttached as each reply arrives, so clearing the view here is what silences
     * replies still in flight.
     */
    public void detachView() {
        view = null;
    }
}
