/*
 * Carries one message string, fixed once by its constructor.
 */
package com.obvelix.exercise.model;

public class SerEvent {
    private String message;

    public SerEvent(String message) {
        this.message = message;
    }
}
