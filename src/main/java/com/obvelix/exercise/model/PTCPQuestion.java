/*
 * Holds an action entry: its name, several text fields (action_hx, action_jr, action_yl,
 * action_zy), an image for action_jr, a title image, a list of URL wrappers and a maxPage count.
 * Only maxPage is primitive; everything else is null until its setter runs.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class PTCPQuestion implements Serializable {
    private String action_hx;
    private String action_jr;
    private String action_jr_img;
    /**
     * A list of ActionLlJsonBean objects, each wrapping one url string; the getter returns the
     * stored list itself, not a copy.
     */
    private List<PTCPQuestion.ActionLlJsonBean> action_ll_json;
    private String action_name;
    private String action_yl;
    private String action_zy;
    /**
     * maxPage is an int that reads 0 when never set.
     */
    private int maxPage;
    private String title_img;

    public String getAction_hx() {
        return action_hx;
    }

    public void setAction_hx(String action_hx) {
        this.action_hx = action_hx;
    }

    public String getAction_jr() {
        return action_jr;
    }

    public void setAction_jr(String action_jr) {
        this.action_jr = action_jr;
    }

    public String getAction_jr_img() {
        return action_jr_img;
    }

    public void setAction_jr_img(String action_jr_img) {
        this.action_jr_img = action_jr_img;
    }

    public List<PTCPQuestion.ActionLlJsonBean> getAction_ll_json() {
        return action_ll_json;
    }

    public void setAction_ll_json(List<PTCPQuestion.ActionLlJsonBean> action_ll_json) {
        this.action_ll_json = action_ll_json;
    }

    public String getAction_name() {
        return action_name;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public String getAction_yl() {
        return action_yl;
    }

    public void setAction_yl(String action_yl) {
        this.action_yl = action_yl;
    }

    public String getAction_zy() {
        return action_zy;
    }

    public void setAction_zy(String action_zy) {
        this.action_zy = action_zy;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public String getTitle_img() {
        return title_img;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    /**
     * Each entry carries only a url; it is Serializable so the action_ll_json list can be written
     * with its owner.
     */
    public static class ActionLlJsonBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
