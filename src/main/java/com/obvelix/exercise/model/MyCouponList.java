/*
 * Bean for a single coupon; despite the name, each instance holds one coupon's fields and no
 * collection. The ids, times, status and amount are Strings, while min_total, no_start and shop_id
 * are ints that default to 0. Getters return exactly what the setters stored, with no parsing or
 * checks.
 */
package com.obvelix.exercise.model;

public class MyCouponList {

    /**
     * Text id, whereas shop_id is an int; compare this one with equals.
     */
    private String coupon_id;
    private String couponname;
    private String expire_time;
    private String gain_time;
    /**
     * A String, so status checks must use equals, and a null value is possible.
     */
    private String is_status;
    private String memo;
    /**
     * An int here while total is a String, so comparing the two needs the caller to parse total
     * first and to handle a null or non-numeric value.
     */
    private int min_total;
    /**
     * Defaults to 0 when unset, which cannot be told apart from an explicit 0.
     */
    private int no_start;
    private int shop_id;
    /**
     * start_time, gain_time and expire_time are raw text; any check of whether a coupon is valid
     * now needs date parsing by the caller.
     */
    private String start_time;
    private String total;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCouponname() {
        return couponname;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getGain_time() {
        return gain_time;
    }

    public String getIs_status() {
        return is_status;
    }

    public String getMemo() {
        return memo;
    }

    public int getMin_total() {
        return min_total;
    }

    public int getNo_start() {
        return no_start;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTotal() {
        return total;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCouponname(String couponname) {
        this.couponname = couponname;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setGain_time(String gain_time) {
        this.gain_time = gain_time;
    }

    public void setIs_status(String is_status) {
        this.is_status = is_status;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMin_total(int min_total) {
        this.min_total = min_total;
    }

    public void setNo_start(int no_start) {
        this.no_start = no_start;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
