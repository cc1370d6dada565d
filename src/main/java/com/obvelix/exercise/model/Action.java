/*
 * Holds the content of one exercise action as plain strings for text, images and video, plus an
 * ordered list of ActionPosition entries. There is no logic beyond getters and setters. Field
 * names keep their underscore form, so anything that binds data by field name depends on them.
 */
package com.obvelix.exercise.model;

import java.util.List;

public class Action {
    private String action_breathing;
    private String action_feel;
    private String action_step;
    private String action_title;
    private String common_problem;
    private String details_img;
    private String solution;
    private String title_img;
    private String video;
    /**
     * Null until setPosition is called. The getter hands back this same list object, so changes a
     * caller makes to it are seen by this Action.
     */
    private List<ActionPosition> position;

    public String getAction_breathing() {
        return action_breathing;
    }

    public String getAction_feel() {
        return action_feel;
    }

    public String getAction_step() {
        return action_step;
    }

    public String getAction_title() {
        return action_title;
    }

    public String getCommon_problem() {
        return common_problem;
    }

    public String getDetails_img() {
        return details_img;
    }

    public String getSolution() {
        return solution;
    }

    public String getTitle_img() {
        return title_img;
    }

    public String getVideo() {
        return video;
    }

    public List<ActionPosition> getPosition() {
        return position;
    }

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

    public void setCommon_problem(String common_problem) {
        this.common_problem = common_problem;
    }

    public void setDetails_img(String details_img) {
        this.details_img = details_img;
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

    /**
     * Keeps the caller's list reference as it is rather than copying it.
     */
    public void setPosition(List<ActionPosition> position) {
        this.position = position;
    }
}
