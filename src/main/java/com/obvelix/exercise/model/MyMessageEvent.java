/*
 * Wraps a single message string given to the constructor; there is no setter.
 */
package com.obvelix.exercise.model;

public class MyMessageEvent {
    private String message;

    public MyMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
