package com.obvelix.exercise.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyReserveModel {
    @SerializedName("data")
    private List<Data> data;

    /**
     * Boxed Integer, so a response without a "status" key leaves this null rather than 0. Unboxing
     * it needs a null check first.
     */
    @SerializedName("status")
    private Integer status;

    public List<Data> getData() {
        return this.data;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setData(List<Data> list) {
        this.data = list;
    }

    public void setStatus(Integer num) {
        this.status = num;
    }

    /**
     * One entry of the "data" array. Every field is nullable because a key missing from the JSON
     * leaves it unset.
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

        /**
         * Nullable like status. A missing "state" stays null, not 0.
         */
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

        public void setDate(String str) {
            this.date = str;
        }

        public void setFoodimage(String str) {
            this.foodimage = str;
        }

        public void setFoodname(String str) {
            this.foodname = str;
        }

        public void setShopname(String str) {
            this.shopname = str;
        }

        public void setState(Integer num) {
            this.state = num;
        }
    }
}
