package com.obvelix.exercise.model;

public class ChatEventBus {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
