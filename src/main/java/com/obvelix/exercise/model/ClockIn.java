/*
 * Holds one check-in record as eleven String fields with getters and setters. It is Serializable,
 * so it can be written whole to an object stream or passed as a Serializable extra.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing a
 * field makes earlier serialized copies fail to deserialize.
 */
public class ClockIn implements Serializable {
    private String checkin;
    private String checkinimg;
    private String checkinlanguage;
    private String checkinname;
    /**
     * A String like every other field here, so any numeric use needs parsing and a check for null.
     */
    private String count;
    private String headImg;
    private String image;
    private String name;
    private String url;
    /**
     * No format is enforced, and the setter stores whatever string it is given.
     */
    private String joinTime;
    private String remark;

    public String getJoinTime() {
        return joinTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getCheckin() {
        return checkin;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public String getCheckinimg() {
        return checkinimg;
    }

    public void setCheckinimg(String checkinimg) {
        this.checkinimg = checkinimg;
    }

    public String getCheckinlanguage() {
        return checkinlanguage;
    }

    public void setCheckinlanguage(String checkinlanguage) {
        this.checkinlanguage = checkinlanguage;
    }

    public String getCheckinname() {
        return checkinname;
    }

    public void setCheckinname(String checkinname) {
        this.checkinname = checkinname;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
