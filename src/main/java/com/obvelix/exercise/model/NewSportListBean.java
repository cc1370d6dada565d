/*
 * Groups three lists of entries, Apparatus, Difficulty and Position, each with a string id and
 * descriptive strings, plus a separate SportDetailBean that holds the text, image and video
 * strings of one item. All classes are Serializable, so an object graph built from them can be
 * written with Java serialization. No class parses, validates or links its strings, and every
 * field starts null.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class NewSportListBean implements Serializable {
    /**
     * Serialization succeeds only if the List instance assigned here is itself Serializable, such
     * as an ArrayList; a null list is written as null.
     */
    private List<Apparatus> apparatus;
    private List<Difficulty> difficulty;
    private List<Position> position;

    /**
     * id is a String, not a number, so matching entries by id needs equals rather than ==.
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

        public void setApparatus_title(String apparatus_title) {
            this.apparatus_title = apparatus_title;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Pairs an id with a name; nothing here makes ids unique within the difficulty list.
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

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * status is a String, and the code defines no fixed set of values for it.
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

        public void setId(String id) {
            this.id = id;
        }

        public void setPosition_img(String position_img) {
            this.position_img = position_img;
        }

        public void setPosition_title(String position_title) {
            this.position_title = position_title;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * No list in the outer class holds this type. It links to the other types only through strings
     * it carries itself: apparatus_title, position_img and position_title repeat field names from
     * Apparatus and Position, and difficulty_id is a plain string, not a reference to a Difficulty
     * object.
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

        /**
         * Like every setter here, stores the value as given, with no trimming or null check.
         */
        public void setAction_breathing(String action_breathing) {
            this.action_breathing = action_breathing;
        }

        public void setAction_feel(String action_feel) {
            this.action_feel = action_feel;
        }

        public void setAction_step(String action_step) {
            this.action_step = action_step;
        }

        public void setAction_title(String action_title) {
            this.action_title = action_title;
        }

        public void setApparatus_title(String apparatus_title) {
            this.apparatus_title = apparatus_title;
        }

        public void setCommon_problem(String common_problem) {
            this.common_problem = common_problem;
        }

        public void setDetails_img(String details_img) {
            this.details_img = details_img;
        }

        public void setDifficulty_id(String difficulty_id) {
            this.difficulty_id = difficulty_id;
        }

        public void setPosition_img(String position_img) {
            this.position_img = position_img;
        }

        public void setPosition_title(String position_title) {
            this.position_title = position_title;
        }

        public void setSolution(String solution) {
            this.solution = solution;
        }

        public void setTitle_img(String title_img) {
            this.title_img = title_img;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this object; getDifficulty and getPosition behave the same way.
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

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * here.
     */
    public void setApparatus(List<Apparatus> apparatus) {
        this.apparatus = apparatus;
    }

    public void setDifficulty(List<Difficulty> difficulty) {
        this.difficulty = difficulty;
    }

    public void setPosition(List<Position> position) {
        this.position = position;
    }
}
