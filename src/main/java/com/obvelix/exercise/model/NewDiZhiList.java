/*
 * Serializable bean of eight strings, each with a plain getter and setter and no checks. Every
 * field starts null, and Java's computed serialVersionUID applies because none is declared.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class NewDiZhiList implements Serializable {
    private String address;
    /**
     * aid and id are independent fields; nothing here ties one to the other or checks that either
     * is set.
     */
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMappint(String mappint) {
        this.mappint = mappint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoiname(String poiname) {
        this.poiname = poiname;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
