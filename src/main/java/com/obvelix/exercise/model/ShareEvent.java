/*
 * Holds one message string, read through getMessage.
 */
package com.obvelix.exercise.model;

public class ShareEvent {
    private String message;

    public String getMessage() {
        return message;
    }
}
