/*
 * Collects the values shown for one class entry: shop, room and address, coach name and image,
 * lesson names, images and status, timing fields, a star value, capacity and reservation counts, a
 * buy link and a list of Assess entries. Most fields are strings; several counters are int and
 * star is a float, so those read 0 until set. Getters and setters do no checks or conversions, and
 * Java serialization writes every field, including the Assess list.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class ReserveClass implements Serializable {
    private String address;
    /**
     * A list of Assess objects returned as stored, not copied; it is null until setAssess runs,
     * and serializing the class also writes it, which needs Assess to be serializable.
     */
    private List<Assess> assess;
    private int buy;
    private String buyurl;
    /**
     * capacity and reserve are independent ints; nothing here keeps reserve at or below capacity,
     * so callers comparing them must handle any pair, for example reserve 12 with capacity 10.
     */
    private int capacity;
    private String coachimg;
    private String coachname;
    private String cons;
    private String consume;
    /**
     * coord and mappint are separate strings with separate setters; updating one never changes the
     * other.
     */
    private String coord;
    private String date;
    /**
     * distance is an int, so any fractional part must be dropped or scaled before setDistance.
     */
    private int distance;
    private String endtime;
    private String flex;
    private String heart;
    private int id;
    private String info;
    private String infoimg;
    /**
     * lessonStatus and lessonstatus differ only in case and are two distinct fields with distinct
     * accessors (getLessonStatus, getLessonstatus); writing one leaves the other as it was.
     */
    private String lessonStatus;
    /**
     * lesson_name and lessonname are likewise two separate fields; code reading one will not see a
     * value stored only in the other.
     */
    private String lesson_name;
    private String lessonimg;
    private String lessonname;
    private String lessonstatus;
    private String level;
    private String mappint;
    private String people;
    private String power;
    private int reserve;
    private String room;
    private String shopname;
    private String skill;
    /**
     * star is a float, so values such as 4.5 are stored exactly, while 4.1 carries binary float
     * rounding.
     */
    private float star;
    /**
     * startime, endtime, time and date are all strings; building a time range from them requires
     * parsing in the caller.
     */
    private String startime;
    /**
     * status is a third status-like string next to lessonStatus and lessonstatus, again with its
     * own accessor.
     */
    private String status;
    private String time;
    /**
     * titleimg, infoimg, lessonimg and coachimg are separate image strings, each null until its
     * setter runs.
     */
    private String titleimg;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<Assess> getAssess() {
        return assess;
    }

    public void setAssess(List<Assess> assess) {
        this.assess = assess;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public String getBuyurl() {
        return buyurl;
    }

    public void setBuyurl(String buyurl) {
        this.buyurl = buyurl;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getCoachimg() {
        return coachimg;
    }

    public void setCoachimg(String coachimg) {
        this.coachimg = coachimg;
    }

    public String getCoachname() {
        return coachname;
    }

    public void setCoachname(String coachname) {
        this.coachname = coachname;
    }

    public String getCons() {
        return cons;
    }

    public void setCons(String cons) {
        this.cons = cons;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public String getCoord() {
        return coord;
    }

    public void setCoord(String coord) {
        this.coord = coord;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getFlex() {
        return flex;
    }

    public void setFlex(String flex) {
        this.flex = flex;
    }

    public String getHeart() {
        return heart;
    }

    public void setHeart(String heart) {
        this.heart = heart;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfoimg() {
        return infoimg;
    }

    public void setInfoimg(String infoimg) {
        this.infoimg = infoimg;
    }

    public String getLessonStatus() {
        return lessonStatus;
    }

    public void setLessonStatus(String lessonStatus) {
        this.lessonStatus = lessonStatus;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public String getLessonimg() {
        return lessonimg;
    }

    public void setLessonimg(String lessonimg) {
        this.lessonimg = lessonimg;
    }

    public String getLessonname() {
        return lessonname;
    }

    public void setLessonname(String lessonname) {
        this.lessonname = lessonname;
    }

    public String getLessonstatus() {
        return lessonstatus;
    }

    public void setLessonstatus(String lessonstatus) {
        this.lessonstatus = lessonstatus;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMappint() {
        return mappint;
    }

    public void setMappint(String mappint) {
        this.mappint = mappint;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public int getReserve() {
        return reserve;
    }

    public void setReserve(int reserve) {
        this.reserve = reserve;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getStartime() {
        return startime;
    }

    public void setStartime(String startime) {
        this.startime = startime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }
}
