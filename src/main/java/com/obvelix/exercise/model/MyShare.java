/*
 * Holds one share entry's text fields and a count behind plain getters and setters, and can be
 * written with Java serialization.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class MyShare implements Serializable {
    /**
     * A primitive int, so it reads 0 until set, unlike the String fields, which start null.
     */
    private int count;
    private String image;
    private String text;
    private String title;
    private String url;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
