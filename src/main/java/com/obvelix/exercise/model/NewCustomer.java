/*
 * Describes a customer with name, head image, sex, remaining count, out time, year and the nested
 * CardBean holding a cid. All fields, including numeric-looking ones, are strings, and the card
 * reference is null until setCard runs.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class NewCustomer implements Serializable {
    private String aid;
    /**
     * Callers reading getCard().getCid() must check the card for null first, since nothing here
     * creates it.
     */
    private NewCustomer.CardBean card;
    private String headimg;
    private String name;
    private String numSurplus;
    private String outTime;
    private String sex;
    private String uid;
    private String userYear;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public NewCustomer.CardBean getCard() {
        return card;
    }

    public void setCard(NewCustomer.CardBean card) {
        this.card = card;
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

    public String getNumSurplus() {
        return numSurplus;
    }

    public void setNumSurplus(String numSurplus) {
        this.numSurplus = numSurplus;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserYear() {
        return userYear;
    }

    public void setUserYear(String userYear) {
        this.userYear = userYear;
    }

    /**
     * A static nested class, so it can be built without an outer NewCustomer; it is Serializable
     * so the card field can be written along with its owner.
     */
    public static class CardBean implements Serializable {
        private String cid;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }
    }
}
