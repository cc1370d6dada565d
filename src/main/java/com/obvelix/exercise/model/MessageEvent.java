/*
 * Carries one message string, fixed at construction and read back through getMessage.
 */
package com.obvelix.exercise.model;

public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
