package com.obvelix.exercise.jiguangchat;

/**
 * States of a friend invitation row, stored as their value.
 */
public enum FriendState {
    INVITED("invited"), ACCEPTED("accepted"), INVITING("inviting"), BE_REFUSED("be_refused");

    private final String value;

    FriendState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
