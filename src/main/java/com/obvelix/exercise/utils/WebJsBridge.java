/*
 * Object exposed to a WebView's JavaScript, whose @JavascriptInterface methods let the page detect
 * the app, show a toast and pass back a login result. toastMessage parses the page's JSON and
 * stores the user through ModelCacheUtils. It then opens the next screen based on the user's
 * identities and sex, binds push, starts the background service and finishes the hosting activity.
 */
package com.obvelix.exercise.utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.JavascriptInterface;

import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.login.ChoiceTypeActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.PersonDataActivity;
import com.obvelix.exercise.background.BackgroundService;
import com.nirvana.tools.core.ComponentSdkCore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WebJsBridge {
    private FragmentActivity activity;

    public WebJsBridge(FragmentActivity activity) {
        this.activity = activity;

    }

    /**
     * The constant "app" lets the page tell that it is running inside this app's WebView.
     */
    @JavascriptInterface
    public String isApp() {
        //判断是否是app打开的网页
        return "app";

    }

    /**
     * Starts pClass from the hosting activity and attaches extras only when a bundle is given.
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(activity, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        activity.startActivity(intent);
    }
    /**
     * msg is ignored, and a fixed toast is shown.
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void postMesssage( String msg){
        ToastUtils.show(activity,"diaoyongl e");
    }
    /**
     * message is a JSON object with optional msg and status fields, plus data when status is 1.
     * Status -1 toasts msg, status 1 logs the user in, and any other or missing status does
     * nothing. Any exception, such as malformed JSON or a missing data field, shows the
     * login-failed toast. Methods exposed this way run on the WebView's JavaScript thread, not the
     * main thread.
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void toastMessage(String message){
        try {
            // Stops unless agreement has been given; this check fails only when the flag's string
            // form is exactly "false".
            if (String.valueOf(LoginActivity.loginFlag).equals("false")) {
                ToastUtils.show(activity," 请先阅读下方协议并勾选同意后继续");
                return;
            }
            String jsondata="";
            String msg="";
            JSONObject obj=new JSONObject(message);
            if (obj.has("msg")){
                msg=obj.getString("msg");
            }
            if (obj.has("status")){
                int status=obj.getInt("status");
                if (status==-1){
                    ToastUtils.show(activity,msg);
                }else if (status==1){
                    jsondata=obj.getString("data");
                    User user=JsonUtils.parseObject(jsondata,User.class);
                    List<User.Identity> identityList=user.getIdentity();
                    // The user is marked as logged in and saved before any screen is opened.
                    user.setLogin(true);
                    ModelCacheUtils.saveUser(user);
                    // More than one identity sends the list to ChoiceTypeActivity. Otherwise,
                    // after the identity "user" is stored, sex above 0 goes to MainActivity, and 0
                    // or less goes to PersonDataActivity with type 1.
                    if (identityList!=null&&identityList.size()>1){
                        Bundle bundle=new Bundle();
                        bundle.putParcelableArrayList("data", (ArrayList) identityList);
                        openActivity(ChoiceTypeActivity.class,bundle);
                    }else {
                        if (user.getSex()>0) {
                            SharedPrefsUtils.setUserIdentity(activity,"user");
                            openActivity(MainActivity.class,null);
                        }else {
                            Bundle bundle=new Bundle();
                            SharedPrefsUtils.setUserIdentity(activity,"user");
                            bundle.putInt("type",1);
                            openActivity(PersonDataActivity.class,bundle);
                        }
                    }

                    EventBusUtils.register(new MessageEvent("close"));
                    ToastUtils.show(activity,"登录成功");

                    App.bindPush((App)ComponentSdkCore.getApplicationContext());
                    BackgroundService.getInstance(activity).start2();
                    // The hosting activity is closed last, after the next screen has been started.
                    activity.finish();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.show(activity,"登录失败，请重试");
        }
    }
}
