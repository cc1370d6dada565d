/*
 * Serializable bean holding one title string behind a plain getter and setter.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class Adv implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
