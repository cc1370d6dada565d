/*
 * Plain data holder for an exercise group: several strings, three int values and three lists.
 * Nothing in the class links one field to another. Each getter returns exactly what the matching
 * setter last stored, and a field left unset stays null for objects or 0 for ints.
 */
package com.obvelix.exercise.model;

import java.util.List;

public class ExerciseGroup {

    private String action_name;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from a real 0.
     */
    private int consume;
    private String diff;
    private String apparatus;
    private String titleimg;
    /**
     * Sectioned form, where each ExerciseActions entry carries its own section name and action
     * list.
     */
    private List<ExerciseActions> actions;
    /**
     * Elements are TrainingUser objects; the list is null until setTraining is called.
     */
    private List<TrainingUser> training;
    private int history;
    /**
     * Like history and consume, this defaults to 0 when never set.
     */
    private int time;
    /**
     * Flat list that is separate from actions; setting one never updates the other, so code that
     * reads both must fill both.
     */
    private List<ExerciseAction> action;


    public List<ExerciseAction> getAction() {
        return action;
    }

    public String getAction_name() {
        return action_name;
    }

    public List<ExerciseActions> getActions() {
        return actions;
    }

    public String getApparatus() {
        return apparatus;
    }

    public int getConsume() {
        return consume;
    }

    public String getDiff() {
        return diff;
    }

    public int getHistory() {
        return history;
    }

    public int getTime() {
        return time;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public List<TrainingUser> getTraining() {
        return training;
    }

    public void setAction(List<ExerciseAction> action) {
        this.action = action;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public void setActions(List<ExerciseActions> actions) {
        this.actions = actions;
    }

    public void setApparatus(String apparatus) {
        this.apparatus = apparatus;
    }

    public void setConsume(int consume) {
        this.consume = consume;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public void setHistory(int history) {
        this.history = history;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public void setTraining(List<TrainingUser> training) {
        this.training = training;
    }

}
