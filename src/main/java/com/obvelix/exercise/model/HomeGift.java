/*
 * Holds an image String, a text String and a reserve array of Strings.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class HomeGift implements Serializable {
    private String image;
    /**
     * The getter returns this same array, so a caller writing into it changes the object's
     * contents.
     */
    private String[] reserve;
    private String text;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String[] getReserve() {
        return reserve;
    }

    public void setReserve(String[] reserve) {
        this.reserve = reserve;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
