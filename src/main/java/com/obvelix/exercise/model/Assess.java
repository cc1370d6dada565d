/*
 * Serializable bean of nine fields, eight strings and one float, all kept without checks behind
 * plain getters and setters.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class Assess implements Serializable {
    private String coachImg;
    /**
     * coach_star and shop_star are text while star is a float; all three are set on their own, and
     * nothing here derives one from another.
     */
    private String coach_star;
    private String content;
    /**
     * content and context are separate fields, and setting one leaves the other unchanged.
     */
    private String context;
    private String headimg;
    private String name;
    private String shop_star;
    /**
     * A float that is never set reads as 0.0, while the string fields read as null.
     */
    private float star;
    private String time;

    public String getCoachImg() {
        return coachImg;
    }

    public void setCoachImg(String coachImg) {
        this.coachImg = coachImg;
    }

    public String getCoach_star() {
        return coach_star;
    }

    public void setCoach_star(String coach_star) {
        this.coach_star = coach_star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShop_star() {
        return shop_star;
    }

    public void setShop_star(String shop_star) {
        this.shop_star = shop_star;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
