/*
 * Presenter that sends the login and account API requests for a SetPswView. Each public method
 * first returns if no view is attached. Most of them then call view.onFinish, which shows loading
 * in LoginActivity. Each builds a string parameter map, calls the matching ApiService method,
 * subscribes on the IO scheduler, observes on the Android main thread, and passes the result to
 * its own observer class that holds this presenter. Calls that need a session read App.getToken.
 */
package com.obvelix.exercise.module.login;

import android.support.annotation.NonNull;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter implements LoginView {

    /**
     * Set by the constructor and cleared only by detachView; each request method checks it before
     * doing any work.
     */
    @NonNull
    SetPswView view;

    public LoginPresenter(@NonNull SetPswView view) {
        this.view = view;
    }

    /**
     * Sends phone, sid and code to the SMS-code check endpoint.
     */
    public void verifySmsCode(String phone, String sid, String code) {
        if (!isViewAttached()) {
            return;
        }
        if (view != null) {
            view.onFinish();
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("sid", sid);
        params.put("code", code);
        // Observing on the main thread lets the observer's callbacks touch views.
        ApiService.userCheckCode(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoginCheckCodeObserver(this));
    }

    /**
     * Sends a registration code request; modelType is always "android".
     */
    public void sendRegisterCode(String phone, String sessionId) {
        if (!isViewAttached()) {
            return;
        }
        if (view != null) {
            view.onFinish();
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("sessionId", sessionId);
        params.put("modelType", "android");
        ApiService.userSendRegCode(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginSendRegisterCodeObserver(this));
    }

    /**
     * Same parameters as sendRegisterCode, sent to the find-password SMS endpoint.
     */
    public void sendFindPasswordCode(String phone, String sessionId) {
        if (!isViewAttached()) {
            return;
        }
        if (view != null) {
            view.onFinish();
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("sessionId", sessionId);
        params.put("modelType", "android");
        ApiService.userSendSmsForFind(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginSendFindPasswordCodeObserver(this));
    }

    /**
     * Checks a change-phone code for the logged-in session given by App.getToken.
     */
    public void validateChangePhoneCode(String code, String sid) {
        if (!isViewAttached()) {
            return;
        }
        if (view != null) {
            view.onFinish();
        }
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("token", App.getToken());
        params.put("sid", sid);
        ApiService.userValiChangePhoneCode(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginValidateChangePhoneCodeObserver(this));
    }

    /**
     * Sends phone, sid, code and password to the new-account endpoint.
     */
    public void registerAccount(String phone, String sid, String code, String password) {
        if (!isViewAttached()) {
            return;
        }
        if (view != null) {
            view.onFinish();
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("sid", sid);
        params.put("code", code);
        params.put("password", password);
        ApiService.userRegNewAccount(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoginRegisterAccountObserver(this));
    }

    /**
     * The version parameter joins the app version name, "_", and BRAND/MODEL. For example, version
     * "1.0", brand "Brand" and model "X1" give "1.0_Brand/X1".
     */
    public void loginByPassword(String username, String password) {
        if (!isViewAttached()) {
            return;
        }
        if (view != null) {
            view.onFinish();
        }
        Map<String, String> params = new HashMap<>();
        String sn = android.os.Build.BRAND + "/" + android.os.Build.MODEL;
        params.put("loginname", username);
        params.put("password", password);
        params.put("version", FileAndImageUtils.getVersionName(App.getAppContext()) + "_" + sn);
        ApiService.userUserLogin(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginByPasswordObserver(this));
    }

    /**
     * Requests a code for a new phone number; it sends both sid and sessionId along with the
     * token.
     */
    public void sendNewPhoneCode(String phone, String sid, String sessionId) {
        if (!isViewAttached()) {
            return;
        }
        if (view != null) {
            view.onFinish();
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("token", App.getToken());
        params.put("sid", sid);
        params.put("sessionId", sessionId);
        params.put("modelType", "android");
        ApiService.userSendNewPhoneCode(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginSendNewPhoneCodeObserver(this));
    }

    /**
     * Sends no token: the password reset is tied to the code and sid.
     */
    public void resetPasswordWithCode(String password, String code, String sid) {
        if (!isViewAttached()) {
            return;
        }
        if (view != null) {
            view.onFinish();
        }
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        params.put("code", code);
        params.put("sid", sid);
        ApiService.userUpdatePwd(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginResetPasswordObserver(this));
    }

    /**
     * The presence check that every request method runs first.
     */
    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Only the phone and the current token are sent.
     */
    public void getChangePhoneCode(String phone) {
        if (!isViewAttached()) {
            return;
        }
        if (view != null) {
            view.onFinish();
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("token", App.getToken());
        ApiService.userGetChangePhoneCode(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginGetChangePhoneCodeObserver(this));
    }

    /**
     * After this call every request method returns at its first check; requests already subscribed
     * are not cancelled here.
     */
    public void detachView() {
        view = null;
    }

    /**
     * The imei argument is sent under the "sid" key.
     */
    public void changePhone(String phone, String imei, String code) {
        if (!isViewAttached()) {
            return;
        }
        if (view != null) {
            view.onFinish();
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("token", App.getToken());
        params.put("sid", imei);
        params.put("code", code);
        ApiService.userChangePhone(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginChangePhoneObserver(this));
    }

    /**
     * Shows no loading. The version suffix comes from StringUtils.getDeviceModel, not from
     * BRAND/MODEL.
     */
    public void checkToken() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("version", FileAndImageUtils.getVersionName(App.getAppContext()) + "_" + StringUtils.getDeviceModel());
        ApiService.userCheckToken(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginCodeObserver(this));
    }

    /**
     * Fetches the index data for the current token; it shows no loading.
     */
    public void fetchUserInfo() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        ApiService.userGetUserIndex(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoginUserIndexObserver(this));
    }

    /**
     * The code argument is sent as "accessToken"; it shows no loading and uses the same version
     * format as loginByPassword.
     */
    public void oneKeyLogin(String code) {
        if (!isViewAttached()) {
            return;
        }
        String sn = android.os.Build.BRAND + "/" + android.os.Build.MODEL;
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", code);
        params.put("version", FileAndImageUtils.getVersionName(App.getAppContext()) + "_" + sn);
        ApiService.userOneKeyLogin(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new OneKeyLoginObserver(this));
    }

    /**
     * Sends the old and new passwords together with the current token.
     */
    public void changePassword(String oldPassword, String newpw) {
        if (!isViewAttached()) {
            return;
        }
        if (view != null) {
            view.onFinish();
        }
        Map<String, String> params = new HashMap<>();
        params.put("oldpassword", oldPassword);
        params.put("token", App.getToken());
        params.put("newpassword", newpw);
        ApiService.userChangePassword(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoginChangePasswordObserver(this));
    }

    /**
     * Same parameters as checkToken, sent to the version-check endpoint; it shows no loading.
     */
    public void checkAppVersion() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("version", FileAndImageUtils.getVersionName(App.getAppContext()) + "_" + StringUtils.getDeviceModel());
        ApiService.systemCheckVersion(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginCheckVersionObserver(this));
    }
}
