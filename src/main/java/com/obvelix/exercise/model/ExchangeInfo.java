/*
 * Carries one exchange entry: a gift_id, a gift_name, an integral value and a time, all as Strings
 * with unchecked getters and setters. Nothing here parses integral or time, so callers convert
 * them when they need numbers or dates.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class ExchangeInfo implements Serializable {
    private String gift_id;
    private String gift_name;
    private String integral;
    private String time;

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
