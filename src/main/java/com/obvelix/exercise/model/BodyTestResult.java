/*
 * Serializable pair of two strings, data and standard, with plain getters and setters and no link
 * between the two.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class BodyTestResult implements Serializable {
    private String data;
    private String standard;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }
}
