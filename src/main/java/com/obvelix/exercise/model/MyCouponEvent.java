/*
 * Carries one message string, set once by the constructor, with no setter.
 */
package com.obvelix.exercise.model;

public class MyCouponEvent {
    private String message;

    public MyCouponEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
