/*
 * Serializable bean of a group: two boolean flags, a group_id and group_name, and a list of nested
 * MyItem entries, each holding id, name and titleimg strings.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class CusSysTable implements Serializable {
    /**
     * chek and flag are separate booleans, both false until set, and nothing here ties one to the
     * other.
     */
    private boolean chek;
    private boolean flag;
    private String group_id;
    private String group_name;
    /**
     * Held by reference and null until set. Serializing the group writes every MyItem, so MyItem
     * must stay Serializable.
     */
    private List<CusSysTable.MyItem> item;

    /**
     * The boolean getters use the is prefix, which bean-style tools read as a property named chek.
     */
    public boolean isChek() {
        return chek;
    }

    public void setChek(boolean chek) {
        this.chek = chek;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public List<CusSysTable.MyItem> getItem() {
        return item;
    }

    public void setItem(List<CusSysTable.MyItem> item) {
        this.item = item;
    }

    /**
     * Static nested, so items can be made and serialized without a CusSysTable instance.
     */
    public static class MyItem implements Serializable {
        private String id;
        private String name;
        private String titleimg;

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

        public String getTitleimg() {
            return titleimg;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }
    }
}
