/*
 * Holds one headimg string; NewCoachHome keeps a list of these as its online field.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class Online implements Serializable {
    private String headimg;

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
}
