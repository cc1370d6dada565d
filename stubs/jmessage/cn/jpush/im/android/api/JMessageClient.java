// Stand-in for JMessage (cn.jpush.im.android.api.JMessageClient). The IM service is not rebuilt: no
// user is ever logged in, there are no conversations, and each call that needs the service answers
// its callback on the main thread with NOT_AVAILABLE.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    public static final int NOT_AVAILABLE = 871300;
    static final String NOT_AVAILABLE_MESSAGE = "no IM service in this build";

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final List<Object> RECEIVERS = new ArrayList<>();

    static void answer(final BasicCallback callback) {
        if (callback == null) {
            return;
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(NOT_AVAILABLE, NOT_AVAILABLE_MESSAGE);
            }
        });
    }

    public static UserInfo getMyInfo() {
        return null;
    }

    public static void login(String userName, String password, BasicCallback callback) {
        answer(callback);
    }

    public static List<Conversation> getConversationList() {
        return new ArrayList<>();
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        return null;
    }

    public static void getUserInfo(String userName, GetUserInfoCallback callback) {
        answer(callback);
    }

    public static void getUserInfo(String userName, String appKey, GetUserInfoCallback callback) {
        answer(callback);
    }

    /**
     * Receivers are only kept in a list and no event is ever delivered to them, whereas the SDK
     * posts events such as login-state changes to registered receivers.
     */
    public static void registerEventReceiver(Object receiver) {
        if (!RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        RECEIVERS.remove(receiver);
    }
}
