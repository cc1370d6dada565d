/*
 * Holds a shopname and a mappint string plus one int field, each with a getter and setter; the int
 * reads 0 until set.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class ReserveShop implements Serializable {
    private int id;
    /**
     * mappint is kept as the single string it is given; nothing here parses it.
     */
    private String mappint;
    private String shopname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMappint() {
        return mappint;
    }

    public void setMappint(String mappint) {
        this.mappint = mappint;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }
}
