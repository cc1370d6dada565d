/*
 * Holds the status and the list of entries that Gson fills from a JSON object. Gson maps the
 * "data" and "status" keys, and each entry's date, food image, food name, shop name and state, to
 * fields by the key names in the annotations rather than by the Java field names.
 */
package com.obvelix.exercise.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyReserveModel {
    /**
     * If the JSON has no data key, or its value is null, this list stays null rather than empty,
     * so callers must check it before iterating.
     */
    @SerializedName("data")
    private List<Data> data;

    /**
     * Boxed Integer, so a missing status reads back as null, and unboxing it into an int would
     * throw NullPointerException.
     */
    @SerializedName("status")
    private Integer status;

    public List<Data> getData() {
        return this.data;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Static, so an entry can be created without an enclosing MyReserveModel; its Integer state is
     * null when the key is absent.
     */
    public static class Data {
        @SerializedName("date")
        private String date;

        @SerializedName("foodimage")
        private String foodimage;

        @SerializedName("foodname")
        private String foodname;

        @SerializedName("shopname")
        private String shopname;

        @SerializedName("state")
        private Integer state;

        public String getDate() {
            return this.date;
        }

        public String getFoodimage() {
            return this.foodimage;
        }

        public String getFoodname() {
            return this.foodname;
        }

        public String getShopname() {
            return this.shopname;
        }

        public Integer getState() {
            return this.state;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFoodimage(String foodimage) {
            this.foodimage = foodimage;
        }

        public void setFoodname(String foodname) {
            this.foodname = foodname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setState(Integer state) {
            this.state = state;
        }
    }
}
