/*
 * Holds a coach detail payload as plain Serializable beans. At page level it keeps strings for a
 * price, a process, info text, a new flag and a title image, plus a list of coaches and a list of
 * types. Every value, including prices and counts, is a string, so any arithmetic or comparison is
 * left to the code that reads them. Both nested classes are Serializable as well, which Java
 * serialization requires of the objects held in coachList and allType.
 */
package com.obvelix.exercise.module.neworder.data;

import java.io.Serializable;
import java.util.List;

/**
 * A getter and setter bean with no validation; every field stays null until it is set.
 */
public class CoachDetail2 implements Serializable {


    private String eduNewPrice;
    private String eduProcess;
    private String eduInfo;
    private String isnew;
    private String titleImg;
    /**
     * May be null until set; the getter hands back the stored list itself.
     */
    private List<CoachItem> coachList;
    private List<TypeItem2> allType;

    public List<TypeItem2> getAllType() {
        return allType;
    }

    public List<CoachItem> getCoachList() {
        return coachList;
    }

    public String getEduInfo() {
        return eduInfo;
    }

    public String getEduNewPrice() {
        return eduNewPrice;
    }

    public String getEduProcess() {
        return eduProcess;
    }

    public String getIsnew() {
        return isnew;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setAllType(List<TypeItem2> allType) {
        this.allType = allType;
    }

    public void setCoachList(List<CoachItem> coachList) {
        this.coachList = coachList;
    }

    public void setEduInfo(String eduInfo) {
        this.eduInfo = eduInfo;
    }

    public void setEduNewPrice(String eduNewPrice) {
        this.eduNewPrice = eduNewPrice;
    }

    public void setEduProcess(String eduProcess) {
        this.eduProcess = eduProcess;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    /**
     * One coach entry. Prices and the count are kept as strings, for example min_price, so callers
     * must parse them before comparing.
     */
    public static class CoachItem implements Serializable{

        private String skCount;
        private String min_price;
        private String headimg;
        private String lesson_item;
        private String name;
        private String bodyauthimg;
        private String coach_id;
        private String shop_id;

        public String getBodyauthimg() {
            return bodyauthimg;
        }

        public String getCoach_id() {
            return coach_id;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getLesson_item() {
            return lesson_item;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getName() {
            return name;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getSkCount() {
            return skCount;
        }

        public void setBodyauthimg(String bodyauthimg) {
            this.bodyauthimg = bodyauthimg;
        }

        public void setCoach_id(String coach_id) {
            this.coach_id = coach_id;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setLesson_item(String lesson_item) {
            this.lesson_item = lesson_item;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setSkCount(String skCount) {
            this.skCount = skCount;
        }
    }

    /**
     * One type entry with a name, a memo and a title image path.
     */
    public static class TypeItem2 implements Serializable {

        private String memo;
        private String name;
        private String title_img;

        public String getMemo() {
            return memo;
        }

        public String getName() {
            return name;
        }

        public String getTitle_img() {
            return title_img;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle_img(String title_img) {
            this.title_img = title_img;
        }
    }
}
