/*
 * Holds an id and a name string plus a boolean flag that starts false, through plain getters and
 * setters, with no check that id is set.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class TypeItem implements Serializable {
    private boolean flag;
    private String id;
    private String name;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
