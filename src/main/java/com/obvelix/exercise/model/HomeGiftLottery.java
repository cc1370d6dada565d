/*
 * Pairs an image String with a name String, each behind an unchecked getter and setter.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class HomeGiftLottery implements Serializable {
    private String image;
    private String name;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
