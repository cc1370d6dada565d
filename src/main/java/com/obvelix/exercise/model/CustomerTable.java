/*
 * Holds one action entry: an id, an action description, an apparatus name, a title image path and
 * a local isChek selection flag. Every member only stores or returns a value.
 */
package com.obvelix.exercise.model;

public class CustomerTable {
    /**
     * id : 10
     * action_title : 脚跟靠拢，呼气，双臂体前屈前推，适度转动腰部，感受腰背部的伸展到位。
     * apparatus_title : 踏车
     * title_img :
     */

    private String id;
    private String action_title;
    private String apparatus_title;
    private String title_img;
    /**
     * Starts false. The isChek/setChek pair follows the JavaBeans boolean pattern, so bean-based
     * tools see a property named chek.
     */
    private boolean isChek;

    public String getAction_title() {
        return action_title;
    }

    public String getApparatus_title() {
        return apparatus_title;
    }

    public String getId() {
        return id;
    }

    public String getTitle_img() {
        return title_img;
    }

    public boolean isChek() {
        return isChek;
    }

    public void setAction_title(String action_title) {
        this.action_title = action_title;
    }

    public void setApparatus_title(String apparatus_title) {
        this.apparatus_title = apparatus_title;
    }

    public void setChek(boolean chek) {
        isChek = chek;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }
}
