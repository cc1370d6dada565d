package com.obvelix.exercise.utils;

import android.content.Context;
import android.widget.Toast;

import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;

/**
 * Short toasts from any screen; the settings rows' version check and share, whose replies go to the
 * screen that asks (a HomeView, an InviteView).
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        if (context == null) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void checkUpdate(Context context) {
        new HomePresenter((HomeView) context).checkVersion(FileAndImageUtils.getVersionName(context));
    }

    public static void share(Context context) {
        if (WXShareUtils.isWeChatInstalled(context)) {
            new PersonPresenter((InviteView) context).getMyShare();
        } else {
            show(context, "您还未安装微信客户端");
        }
    }
}
