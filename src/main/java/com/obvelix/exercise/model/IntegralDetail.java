/*
 * Stores one integral entry: an info text, an integral amount and a time. All are Strings that
 * start null and are stored unchecked.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class IntegralDetail implements Serializable {
    private String info;
    private String integral;
    private String time;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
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
