package com.obvelix.exercise.jiguangchat.database;

/**
 * Looks up a user's friend request row by the other side's user name and app key.
 */
public class FriendRequestDao {

    public static FriendInfo getFriendRequest(UserTable user, String username, String appKey) {
        if (user == null) {
            return null;
        }
        for (FriendInfo f : user.friends) {
            if (username != null && username.equals(f.username) && (appKey == null || appKey.equals(f.appKey))) {
                return f;
            }
        }
        return null;
    }
}
