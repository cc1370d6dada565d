/*
 * Pairs a message with an int time. The one-argument constructor leaves time at 0, and there are
 * no setters.
 */
package com.obvelix.exercise.model;

public class SportMessage {
    private String message;
    private int time;

    public SportMessage(String message) {
        this.message = message;
    }

    public SportMessage(String message, int time) {
        this.message = message;
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public int getTime() {
        return time;
    }
}
