/*
 * Holds one coupon: name, discount amount, minimum spend, gain and expiry times, status and expiry
 * flags, and a memo text, plus a local isCheck selection flag. It is Serializable so a coupon can
 * go into an Intent or Bundle. Every member only stores or returns a value.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class Coupon implements Serializable {

    /**
     * id : 2
     * couponname : 测试优惠券
     * expire_time : 2017-06-30 17:34:01
     * is_status : 1
     * total : 50.00
     * gain_time : 2017-06-01 17:34:06
     * Is_expire : 1
     * min_total : 500
     * memo : 3
     */
    private boolean isCheck = false;//不给服务器看的子段
    private int id;
    private String couponname;//优惠券名称
    private String expire_time;//过期时间
    private int is_status;//优惠券是否激活1正常
    /**
     * total is a String while min_total is an int. Any numeric use of total needs parsing first:
     * for example, new BigDecimal("50.00") gives 50.00, while null or non-numeric text throws.
     */
    private String total;//优惠金额
    private String gain_time;//获得时间
    private int Is_expire;//是否过期

    private int min_total;//可以满减金额
    private String memo;//可以使用的课程名称

    public String getCouponname() {
        return couponname;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getGain_time() {
        return gain_time;
    }

    public int getId() {
        return id;
    }

    public int getIs_expire() {
        return Is_expire;
    }

    public int getIs_status() {
        return is_status;
    }

    public String getMemo() {
        return memo;
    }

    public int getMin_total() {
        return min_total;
    }

    public String getTotal() {
        return total;
    }

    /**
     * isCheck starts false and is an ordinary field, so Java serialization still carries it along
     * with the server fields.
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The parameter is named check, so the bare assignment reaches the isCheck field without
     * needing this.
     */
    public void setCheck(boolean check) {
        isCheck = check;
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

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The parameter is_expire differs from the field Is_expire only in case. Java names are
     * case-sensitive, so the bare assignment sets the field.
     */
    public void setIs_expire(int is_expire) {
        Is_expire = is_expire;
    }

    public void setIs_status(int is_status) {
        this.is_status = is_status;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMin_total(int min_total) {
        this.min_total = min_total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
