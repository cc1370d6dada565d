package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java-serialized. The three lists are written with this object, so each element type must be
 * Serializable. The runtime List instance must be Serializable too, as ArrayList is.
 */
public class NewSportListBean implements Serializable {
    private List<Apparatus> apparatus;
    private List<Difficulty> difficulty;
    private List<Position> position;

    /**
     * All fields are strings, including id. Any comparison or lookup by id is a string comparison.
     */
    public static class Apparatus implements Serializable {
        private String apparatus_title;
        private String id;

        public String getApparatus_title() {
            return this.apparatus_title;
        }

        public String getId() {
            return this.id;
        }

        public void setApparatus_title(String str) {
            this.apparatus_title = str;
        }

        public void setId(String str) {
            this.id = str;
        }
    }

    /**
     * Same shape as Apparatus except the label field is "name" rather than a "_title" field.
     */
    public static class Difficulty implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public void setId(String str) {
            this.id = str;
        }

        public void setName(String str) {
            this.name = str;
        }
    }

    /**
     * status is a String, not a number or boolean. Checks against it must compare strings.
     */
    public static class Position implements Serializable {
        private String id;
        private String position_img;
        private String position_title;
        private String status;

        public String getId() {
            return this.id;
        }

        public String getPosition_img() {
            return this.position_img;
        }

        public String getPosition_title() {
            return this.position_title;
        }

        public String getStatus() {
            return this.status;
        }

        public void setId(String str) {
            this.id = str;
        }

        public void setPosition_img(String str) {
            this.position_img = str;
        }

        public void setPosition_title(String str) {
            this.position_title = str;
        }

        public void setStatus(String str) {
            this.status = str;
        }
    }

    /**
     * No field of NewSportListBean holds this type, so it is serialized only when passed on its
     * own. It carries apparatus_title and position_title as text rather than ids, while difficulty
     * is kept only as difficulty_id. Every field, including difficulty_id, is a nullable String.
     */
    public static class SportDetailBean implements Serializable {
        private String action_breathing;
        private String action_feel;
        private String action_step;
        private String action_title;
        private String apparatus_title;
        private String common_problem;
        private String details_img;
        private String difficulty_id;
        private String position_img;
        private String position_title;
        private String solution;
        private String title_img;
        private String video;

        public String getAction_breathing() {
            return this.action_breathing;
        }

        public String getAction_feel() {
            return this.action_feel;
        }

        public String getAction_step() {
            return this.action_step;
        }

        public String getAction_title() {
            return this.action_title;
        }

        public String getApparatus_title() {
            return this.apparatus_title;
        }

        public String getCommon_problem() {
            return this.common_problem;
        }

        public String getDetails_img() {
            return this.details_img;
        }

        public String getDifficulty_id() {
            return this.difficulty_id;
        }

        public String getPosition_img() {
            return this.position_img;
        }

        public String getPosition_title() {
            return this.position_title;
        }

        public String getSolution() {
            return this.solution;
        }

        public String getTitle_img() {
            return this.title_img;
        }

        public String getVideo() {
            return this.video;
        }

        public void setAction_breathing(String str) {
            this.action_breathing = str;
        }

        public void setAction_feel(String str) {
            this.action_feel = str;
        }

        public void setAction_step(String str) {
            this.action_step = str;
        }

        public void setAction_title(String str) {
            this.action_title = str;
        }

        public void setApparatus_title(String str) {
            this.apparatus_title = str;
        }

        public void setCommon_problem(String str) {
            this.common_problem = str;
        }

        public void setDetails_img(String str) {
            this.details_img = str;
        }

        public void setDifficulty_id(String str) {
            this.difficulty_id = str;
        }

        public void setPosition_img(String str) {
            this.position_img = str;
        }

        public void setPosition_title(String str) {
            this.position_title = str;
        }

        public void setSolution(String str) {
            this.solution = str;
        }

        public void setTitle_img(String str) {
            this.title_img = str;
        }

        public void setVideo(String str) {
            this.video = str;
        }
    }

    /**
     * Returns the held list itself, not a copy. Changes through it alter this bean, and it is null
     * if never set.
     */
    public List<Apparatus> getApparatus() {
        return this.apparatus;
    }

    public List<Difficulty> getDifficulty() {
        return this.difficulty;
    }

    public List<Position> getPosition() {
        return this.position;
    }

    public void setApparatus(List<Apparatus> list) {
        this.apparatus = list;
    }

    public void setDifficulty(List<Difficulty> list) {
        this.difficulty = list;
    }

    public void setPosition(List<Position> list) {
        this.position = list;
    }
}
