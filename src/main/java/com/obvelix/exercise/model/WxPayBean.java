/*
 * Holds six string properties, appid, noncestr, partnerid, prepayid, sign and timestamp, each
 * through a plain getter and setter with no validation.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class WxPayBean implements Serializable {
    private String appid;
    private String noncestr;
    private String partnerid;
    private String prepayid;
    /**
     * Stored as given; nothing here computes it or checks it against the other fields.
     */
    private String sign;
    /**
     * Kept as a string rather than a number, so it passes through as received without any
     * conversion.
     */
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
