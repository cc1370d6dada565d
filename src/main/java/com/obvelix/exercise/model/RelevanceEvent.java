/*
 * Carries a message and an int, both set once by the constructor and exposed only through getters.
 */
package com.obvelix.exercise.model;

public class RelevanceEvent {
    private String message;
    private int id;

    public RelevanceEvent(String message, int id) {
        this.message = message;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
