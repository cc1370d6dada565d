package com.obvelix.exercise.model;

import java.io.Serializable;

/**
 * Java-serialized record of eight strings with no serialVersionUID. Changing the field set breaks
 * reading of instances serialized before the change. Every field may be null, and nothing here
 * checks or parses them.
 */
public class NewDiZhiList implements Serializable {
    private String address;
    private String aid;
    private String id;
    private String mappint;
    private String name;
    private String phone;
    private String poiname;
    private String street;

    public String getAddress() {
        return this.address;
    }

    public String getAid() {
        return this.aid;
    }

    public String getId() {
        return this.id;
    }

    public String getMappint() {
        return this.mappint;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPoiname() {
        return this.poiname;
    }

    public String getStreet() {
        return this.street;
    }

    public void setAddress(String str) {
        this.address = str;
    }

    public void setAid(String str) {
        this.aid = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setMappint(String str) {
        this.mappint = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setPoiname(String str) {
        this.poiname = str;
    }

    public void setStreet(String str) {
        this.street = str;
    }
}
