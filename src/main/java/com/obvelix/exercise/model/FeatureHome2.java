/*
 * Combines three groups of fields in one record. Person fields are age, headimg, name, phone, sex
 * and user_id. Lesson fields are lesson_id and lesson_name. The rest are reser_time, state,
 * surplus and shop data in two forms: a single shopname String and a shop_select list of Shop
 * objects. The two shop fields are set independently, so nothing keeps shopname matching any entry
 * of shop_select. sex is a String here, unlike the int used in Customer and CustomerDetail, so
 * values need converting between those classes.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class FeatureHome2 implements Serializable {
    private String age;
    private String headimg;
    /**
     * id and user_id are separate fields, and setting one leaves the other unchanged.
     */
    private String id;
    private String lesson_id;
    private String lesson_name;
    private String name;
    private String phone;
    private String reser_time;
    private String sex;
    /**
     * Stored by reference as passed to setShop_select. Serializing this object also serializes
     * every Shop in the list, so both Shop and the list type must be serializable.
     */
    private List<Shop> shop_select;
    private String shopname;
    private String state;
    private String surplus;
    private String user_id;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReser_time() {
        return reser_time;
    }

    public void setReser_time(String reser_time) {
        this.reser_time = reser_time;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public List<Shop> getShop_select() {
        return shop_select;
    }

    public void setShop_select(List<Shop> shop_select) {
        this.shop_select = shop_select;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
