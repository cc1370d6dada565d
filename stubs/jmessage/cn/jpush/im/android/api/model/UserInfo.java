// Stand-in for JMessage (cn.jpush.im.android.api.model.UserInfo): an IM user.
package cn.jpush.im.android.api.model;

public class UserInfo {
    private final String userName;
    private final String appKey;
    private String nickname;
    private boolean friend;

    public UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Always false here, since nothing sets friend.
     */
    public boolean isFriend() {
        return friend;
    }

    @Override
    public String toString() {
        return "UserInfo{userName='" + userName + "', appKey='" + appKey + "'}";
    }
}
