/*
 * Holds one consumption record: an id, an assessment text, a bound item's name and id, a shop name
 * and id, and a time. A nested Child holds an aid, an avatar path and a name. Both classes only
 * store values through getters and setters. The ids are strings except shop_id.
 */
package com.obvelix.exercise.model;

public class ConSum   {
    /**
     * id : 121610
     * assess : 啊啊啊
     * bind_name : 课程名称
     * bind_id : 89402
     * time : 2017-08-18
     * shop_id : 184
     */

    private String id;
    private String assess;
    private String bind_name;
    private String shopname;
    private String bind_id;
    private String time;
    /**
     * shop_id is an int, unlike the string id and bind_id, so it reads 0 when never set. Comparing
     * it with a string id needs an explicit conversion.
     */
    private int shop_id;

    public String getAssess() {
        return assess;
    }

    public String getBind_id() {
        return bind_id;
    }

    public String getBind_name() {
        return bind_name;
    }

    public String getId() {
        return id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getShopname() {
        return shopname;
    }

    public String getTime() {
        return time;
    }

    public void setAssess(String assess) {
        this.assess = assess;
    }

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

    public void setBind_name(String bind_name) {
        this.bind_name = bind_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setTime(String time) {
        this.time = time;
    }
    /**
     * Static nested, so a Child can be created without a ConSum instance. Its aid is a String.
     */
    public static  class  Child{
        /**
         * aid : 59
         * headimg : default/1502180713947.jpg
         */

        private String aid;
        private String headimg;
        private String name;

        public String getAid() {
            return aid;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getName() {
            return name;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
