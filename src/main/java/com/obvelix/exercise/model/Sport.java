/*
 * Holds three pairs of time and consumption values, plain, week and all, kept as Strings with a
 * getter and setter for each and no parsing.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

/**
 * The class declares no serialVersionUID, so Java derives one from its shape, and changing the
 * fields breaks reading of earlier serialized instances.
 */
public class Sport  implements Serializable{


    /**
     * time : 06:29
     * consume : 160
     * weekTime : 06:24
     * weekConsume : 18752
     * allTime : 07:34
     * allConsume : 156256
     */

    private String time;//今日运动时间
    /**
     * Kept as a String even for numbers such as the sample 18752, so sums or numeric comparisons
     * need parsing first; times like "06:29" compare correctly as text only when both sides use
     * the same two-digit format.
     */
    private String consume;//热量消耗
    private String weekTime;//本周运动时间
    private String weekConsume;//本周热量消耗
    private String allTime;//累计运动时间
    private String allConsume;//累计热量消耗

    public String getAllConsume() {
        return allConsume;
    }

    public String getAllTime() {
        return allTime;
    }

    public String getConsume() {
        return consume;
    }

    public String getTime() {
        return time;
    }

    public String getWeekConsume() {
        return weekConsume;
    }

    public String getWeekTime() {
        return weekTime;
    }

    public void setAllConsume(String allConsume) {
        this.allConsume = allConsume;
    }

    public void setAllTime(String allTime) {
        this.allTime = allTime;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeekConsume(String weekConsume) {
        this.weekConsume = weekConsume;
    }

    public void setWeekTime(String weekTime) {
        this.weekTime = weekTime;
    }
}
