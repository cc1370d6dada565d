/*
 * Immutable event carrying one message string that is set only at construction.
 */
package com.obvelix.exercise.model;

public class ChatEventBus {
    private String msg;

    public ChatEventBus(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
