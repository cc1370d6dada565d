/*
 * Models a video detail tree: top-level action_name, info, time and titleimg strings, and a list
 * of MyActions groups, each of which holds its own list of MyAction entries. MyActions and
 * MyAction are sibling static nested classes, so each can be created without a VideosDetail and
 * MyAction holds no reference back to its group. Every scalar is a String, including times and
 * counts, and nothing here parses or derives values.
 */
package com.obvelix.exercise.model;

import java.util.List;

public class VideosDetail {

    private String action_name;
    private String info;
    private String time;
    private String titleimg;

    /**
     * Null until setActions is called; the getter returns the stored list itself, so edits through
     * it change this object.
     */
    private List<MyActions> actions;

    public String getAction_name() {
        return action_name;
    }

    public List<MyActions> getActions() {
        return actions;
    }

    public String getInfo() {
        return info;
    }

    public String getTime() {
        return time;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public void setActions(List<MyActions> actions) {
        this.actions = actions;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public static class MyActions{
        private String action_title;
        private String section;
        private List<MyAction> action;

        public String getAction_title() {
            return action_title;
        }

        public List<MyAction> getAction() {
            return action;
        }

        public String getSection() {
            return section;
        }

        public String getTrain_count() {
            return train_count;
        }

        /**
         * Declared after the getters but an ordinary field like the others; where a field sits in
         * the source does not change how it is accessed.
         */
        private String train_count;

        public void setAction_title(String action_title) {
            this.action_title = action_title;
        }

        public void setAction(List<MyAction> action) {
            this.action = action;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public void setTrain_count(String train_count) {
            this.train_count = train_count;
        }
    }

    public static class MyAction{
        /**
         * section_time here is a String, while Video.section_time is an int, so moving a value
         * between the two classes needs parsing, which fails on empty or non-numeric text.
         */
        private String section_time;
        private String train_time;
        /**
         * train_count appears on both MyActions and MyAction with no code linking them, so setting
         * one leaves the other untouched.
         */
        private String train_count;
        private String title_img;
        private String id;
        private String action_title;

        public String getAction_title() {
            return action_title;
        }

        public String getId() {
            return id;
        }

        public String getSection() {
            return section;
        }

        public String getSection_time() {
            return section_time;
        }

        public String getTitle_img() {
            return title_img;
        }

        public String getTrain_count() {
            return train_count;
        }

        public String getTrain_time() {
            return train_time;
        }

        private String section;

        public void setAction_title(String action_title) {
            this.action_title = action_title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public void setSection_time(String section_time) {
            this.section_time = section_time;
        }

        public void setTitle_img(String title_img) {
            this.title_img = title_img;
        }

        public void setTrain_count(String train_count) {
            this.train_count = train_count;
        }

        public void setTrain_time(String train_time) {
            this.train_time = train_time;
        }
    }

}
