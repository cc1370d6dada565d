/*
 * An immutable pair of a type string and a position, set once in the constructor and read only
 * through getters.
 */
package com.obvelix.exercise.module.buy;

public class BuyEvent {
    private String type;
    private int position;

    public BuyEvent(String type, int position) {
        this.type = type;
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
