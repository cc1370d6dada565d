// Stand-in for JMessage (cn.jpush.im.android.api.event.LoginStateChangeEvent): the IM login changed.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.UserInfo;

public class LoginStateChangeEvent {
    public enum Reason {
        user_password_change, user_logout, user_deleted, user_disabled
    }

    /**
     * Kept but never exposed: unlike the SDK, no getReason() reads it back.
     */
    private final Reason reason;
    private final UserInfo myInfo;

    public LoginStateChangeEvent(Reason reason, UserInfo myInfo) {
        this.reason = reason;
        this.myInfo = myInfo;
    }

    public UserInfo getMyInfo() {
        return myInfo;
    }
}
