// Stand-in for JMessage (cn.jpush.im.android.api.model.Conversation): a chat with one user.
package cn.jpush.im.android.api.model;

public class Conversation {
    private final String targetId;
    private final String targetAppKey;

    public Conversation(String targetId, String targetAppKey) {
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
    }
}
