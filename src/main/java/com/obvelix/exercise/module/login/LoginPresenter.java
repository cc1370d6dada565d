package com.obvelix.exercise.module.login;

import android.support.annotation.NonNull;

import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter implements LoginView {

    @NonNull
    SetPswView view;

    public LoginPresenter(@NonNull SetPswView view) {
        this.view = view;
    }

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
        ApiService.verifySmsCode(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a()).a(new StepTwoObserver(this));
    }

    public void sendSmsCode(String phone, String sessionId) {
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
        ApiService.sendSmsCode(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a())
                .a(new StepOneObserver(this));
    }

    public void resendSmsCode(String phone, String sessionId) {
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
        ApiService.resendSmsCode(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a())
                .a(new StepFiveObserver(this));
    }

    public void bindAccount(String code, String sid) {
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
        ApiService.bindAccount(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a())
                .a(new StepFourteenObserver(this));
    }

    public void resetPassword(String phone, String sid, String code, String password) {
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
        ApiService.resetPassword(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a()).a(new StepThreeObserver(this));
    }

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
        ApiService.loginByPassword(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a())
                .a(new StepFourObserver(this));
    }

    public void bindSession(String phone, String sid, String sessionId) {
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
        ApiService.bindSession(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a())
                .a(new StepTwentyObserver(this));
    }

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
        ApiService.resetPasswordWithCode(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a())
                .a(new StepSevenObserver(this));
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void requestPhoneCode(String phone) {
        if (!isViewAttached()) {
            return;
        }
        if (view != null) {
            view.onFinish();
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("token", App.getToken());
        ApiService.requestPhoneCode(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a())
                .a(new StepNineteenObserver(this));
    }

    public void detachView() {
        view = null;
    }

    public void verifyPhoneCode(String phone, String imei, String code) {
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
        ApiService.verifyPhoneCode(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a())
                .a(new LoginStatus15Observer(this));
    }

    public void refreshToken() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("version", FileAndImageUtils.getVersionName(App.getAppContext()) + "_" + StringUtils.getDeviceModel());
        ApiService.refreshToken(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a())
                .a(new LoginStatus28Observer(this));
    }

    public void fetchUserInfo() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        ApiService.fetchUserInfo(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a()).a(new LoginCodeObserver(this));
    }

    public void loginByWechat(String code) {
        if (!isViewAttached()) {
            return;
        }
        String sn = android.os.Build.BRAND + "/" + android.os.Build.MODEL;
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", code);
        params.put("version", FileAndImageUtils.getVersionName(App.getAppContext()) + "_" + sn);
        ApiService.loginByWechat(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a()).a(new OneKeyLoginObserver(this));
    }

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
        ApiService.changePassword(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a()).a(new LoginStatus6Observer(this));
    }

    public void checkAppVersion() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", App.getToken());
        params.put("version", FileAndImageUtils.getVersionName(App.getAppContext()) + "_" + StringUtils.getDeviceModel());
        ApiService.checkAppVersion(params).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a())
                .a(new LoginStatus13Observer(this));
    }
}
