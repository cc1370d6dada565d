package com.obvelix.exercise.jiguangchat;

/**
 * Kinds of FriendEvent.
 */
public enum DraftEventType {
    addFriend
}
