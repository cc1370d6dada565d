// Stand-in for JMessage (cn.jpush.im.android.api.ContactManager): friend calls; the IM service is not
// rebuilt, so each answers NOT_AVAILABLE on the main thread.
package cn.jpush.im.android.api;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.api.BasicCallback;

public class ContactManager {
    public static void getFriendList(GetUserInfoListCallback callback) {
        JMessageClient.answer(callback);
    }

    public static void acceptInvitation(String username, String appKey, BasicCallback callback) {
        JMessageClient.answer(callback);
    }
}
