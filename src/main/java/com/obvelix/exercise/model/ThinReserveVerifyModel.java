/*
 * Wraps an envelope of an int status and a msg string around a nested Data record carrying state,
 * shopname, foodname and date. Data is static and Serializable itself, so it can be detached and
 * passed on without the envelope.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class ThinReserveVerifyModel implements Serializable {
    /**
     * Null until setData runs, so callers must check it before reading Data fields.
     */
    private ThinReserveVerifyModel.Data data;
    private String msg;
    /**
     * Primitive int, so an absent value reads as 0. Nothing here maps status codes to a meaning.
     */
    private int status;

    public ThinReserveVerifyModel.Data getData() {
        return data;
    }

    public void setData(ThinReserveVerifyModel.Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class Data implements Serializable {
        private int state;
        private String shopname;
        private String foodname;
        private String date;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getFoodname() {
            return foodname;
        }

        public void setFoodname(String foodname) {
            this.foodname = foodname;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
