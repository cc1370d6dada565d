/*
 * Holds string values for one image entry, with image and url readable through getters; each field
 * starts null and changes only through its setter.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class RollerImg implements Serializable {
    private String image;
    private String link;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
