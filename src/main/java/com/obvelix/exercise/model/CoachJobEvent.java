/*
 * Event built with a message, a position and a type, all fixed at construction; only the type has
 * a getter.
 */
package com.obvelix.exercise.model;

public class CoachJobEvent {
    private String message;
    private int position;
    private String type;

    public CoachJobEvent(String message, int position, String type) {
        this.message = message;
        this.position = position;
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
