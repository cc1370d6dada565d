/*
 * Pairs an image reference with a title for one position of an action. Action keeps a list of
 * these, and both fields stay null until set.
 */
package com.obvelix.exercise.model;

public class ActionPosition {
    private String position_img;
    private String position_title;

    public String getPosition_img() {
        return position_img;
    }

    public String getPosition_title() {
        return position_title;
    }

    public void setPosition_img(String position_img) {
        this.position_img = position_img;
    }

    public void setPosition_title(String position_title) {
        this.position_title = position_title;
    }
}
