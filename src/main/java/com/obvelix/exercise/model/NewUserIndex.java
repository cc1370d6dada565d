/*
 * Holds one index entry: action name, title, two image strings, a URL and a creation time, all as
 * strings with plain getters and setters.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class NewUserIndex implements Serializable {
    private String action_name;
    /**
     * create_time is text; any date handling must parse it first.
     */
    private String create_time;
    private String id;
    private String title;
    /**
     * title_img and titleimg are two separate fields with separate accessors; setting one leaves
     * the other unchanged, so readers must pick the one that was filled.
     */
    private String title_img;
    private String titleimg;
    private String url;

    public String getAction_name() {
        return action_name;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_img() {
        return title_img;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
