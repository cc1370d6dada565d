/*
 * Bean holding five String fields: about text, two income figures, a lesson count and a star
 * value. Because every value is text, any numeric use needs parsing by the caller, and an unset
 * field returns null.
 */
package com.obvelix.exercise.model;

public class FeaturePerson {

    private String about;
    /**
     * Kept separate from monthIncome; neither value is derived from the other here.
     */
    private String allIncome;
    private String lesson_count;
    private String monthIncome;
    private String star;

    public String getAbout() {
        return about;
    }

    public String getAllIncome() {
        return allIncome;
    }

    public String getLesson_count() {
        return lesson_count;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public String getStar() {
        return star;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAllIncome(String allIncome) {
        this.allIncome = allIncome;
    }

    public void setLesson_count(String lesson_count) {
        this.lesson_count = lesson_count;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public void setStar(String star) {
        this.star = star;
    }
}
