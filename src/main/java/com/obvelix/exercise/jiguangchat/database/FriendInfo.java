package com.obvelix.exercise.jiguangchat.database;

/**
 * One friend invitation of the IM user, kept in its UserTable.
 */
public class FriendInfo {
    public String username;
    public String appKey;
    public String nickname;
    public String reason;
    public String state;
    UserTable user;
    private long id;

    public long getId() {
        return id;
    }

    /** Stores the row (its state) in its user's table. */
    public void save() {
        if (user != null && !user.friends.contains(this)) {
            id = user.friends.size() + 1;
            user.friends.add(this);
        }
    }
}
