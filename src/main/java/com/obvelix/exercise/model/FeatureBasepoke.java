/*
 * Serializable bean describing one lesson record, with id, names, phone, shop, times, state, rule
 * and complaint fields. Every field is a String, so numbers, times and states arrive here as text
 * and are never parsed or checked. Each getter returns what its setter stored, and a field that
 * was never set is null.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class FeatureBasepoke implements Serializable{

    /**
     * Held as a String even though it is an id, so compare it with equals rather than ==.
     */
    private String id;
    private String image;
    private String interim_name;
    /**
     * Like lesson_time, req_time, confirm_time and reser_time, this is raw text; any date ordering
     * or arithmetic needs parsing by the caller.
     */
    private String join_time;
    /**
     * Text id, separate from lesson_name; nothing here ties the two together.
     */
    private String lesson_id;
    private String lesson_name;
    private String lesson_time;
    /**
     * Raw text with no format check applied.
     */
    private String phone;
    private String req_time;
    private String shopname;
    /**
     * Stored as a String, so summing or comparing totals needs parsing first, and a null or
     * non-numeric value has to be handled by the caller.
     */
    private String total;
    /**
     * A String state, so checks must use equals, for example "1".equals(getState()); an unset
     * state is null, and that call then returns false.
     */
    private String state;
    private String confirm_time;
    private String reser_time;
    /**
     * Free text that is held as is; nothing here validates it or derives it from other fields.
     */
    private String rule;
    /**
     * Null until set; nothing in the class marks a record as having a complaint.
     */
    private String complaint;

    public String getConfirm_time() {
        return confirm_time;
    }

    public String getReser_time() {
        return reser_time;
    }

    public String getState() {
        return state;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public void setReser_time(String reser_time) {
        this.reser_time = reser_time;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRule() {
        return rule;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInterim_name() {
        return interim_name;
    }

    public String getJoin_time() {
        return join_time;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getLesson_time() {
        return lesson_time;
    }

    public String getPhone() {
        return phone;
    }

    public String getReq_time() {
        return req_time;
    }

    public String getShopname() {
        return shopname;
    }

    public String getTotal() {
        return total;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInterim_name(String interim_name) {
        this.interim_name = interim_name;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public void setLesson_time(String lesson_time) {
        this.lesson_time = lesson_time;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReq_time(String req_time) {
        this.req_time = req_time;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
