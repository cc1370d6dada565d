/*
 * Serializable bean of one record: an int id and five strings, score, shopname, testtime, type and
 * weight.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class BodyTest implements Serializable {
    /**
     * id reads as 0 when never set, and callers cannot tell that apart from a real id of 0.
     */
    private int id;
    /**
     * score and weight are strings, so any numeric comparison needs parsing first.
     */
    private String score;
    private String shopname;
    private String testtime;
    private String type;
    private String weight;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getTesttime() {
        return testtime;
    }

    public void setTesttime(String testtime) {
        this.testtime = testtime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
