package com.obvelix.exercise.jiguangchat.database;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in IM user and the friend invitations it holds.
 */
public class UserTable {
    public final String username;
    public final String appKey;
    final List<FriendInfo> friends = new ArrayList<>();

    public UserTable(String username, String appKey) {
        this.username = username;
        this.appKey = appKey;
    }

    public List<FriendInfo> getFriendList() {
        return new ArrayList<>(friends);
    }
}
