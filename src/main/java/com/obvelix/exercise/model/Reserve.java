/*
 * Holds coach name, lesson name, shop name, date and status as five strings with plain getters and
 * setters.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class Reserve implements Serializable {
    private String coachname;
    /**
     * date is text, so sorting or comparing by it needs parsing first; string order matches date
     * order only for a fixed-width format.
     */
    private String date;
    private String lessonname;
    private String shopname;
    /**
     * status is free text; this class accepts any value.
     */
    private String status;

    public String getCoachname() {
        return coachname;
    }

    public void setCoachname(String coachname) {
        this.coachname = coachname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLessonname() {
        return lessonname;
    }

    public void setLessonname(String lessonname) {
        this.lessonname = lessonname;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
