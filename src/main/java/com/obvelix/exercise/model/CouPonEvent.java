/*
 * Event carrying a message together with either a position or a list of strings, depending on
 * which constructor is used.
 */
package com.obvelix.exercise.model;

import java.util.List;

public class CouPonEvent {
    private String message;
    private int position;
    private List<String> list;

    /**
     * This form leaves list null, so getList returns null for position events.
     */
    public CouPonEvent(String message, int position) {
        this.message = message;
        this.position = position;
    }

    /**
     * This form leaves position at 0, which getPosition cannot tell apart from a real position of
     * 0.
     */
    public CouPonEvent(String message, List<String> list) {
        this.message = message;
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public int getPosition() {
        return position;
    }
}
