/*
 * Mutable request object with public fields that callers read and assign directly, with no getters
 * or checks.
 */
package com.obvelix.exercise.model;

public class OpenCardInfoReq {
    public String authCode;
    public int belong;
    public int buyCardId;
    public String buyCardName;
    public int cardType;
    public String customPhone;
    public String customPhoneStr;
    public String name;
    public String payNum;
    public String payNumStr;
    public int sendCardId;
    public String sendCardName;
    public String titleCardName;
    public String titleSendCardName;
    public String titleTypeName;
    public String typeName;
    public String value;

    /**
     * Sets only name and value; every other field keeps its default, 0 for the ints and null for
     * the strings, until a caller assigns it.
     */
    public OpenCardInfoReq(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
