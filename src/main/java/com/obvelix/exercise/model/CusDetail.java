/*
 * Holds one customer's details: contact data, avatar, shop, card type, test record ids, dates and
 * counts, plus a list of MyCard entries for the cards bought. Every field, including counts and
 * ids, is a String. The class and MyCard are both Serializable, so the whole object, list
 * included, can go into an Intent or Bundle. All members only store and return values.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

/***
 * 消费者的个人信息
 */

public class CusDetail  implements Serializable{


    /**
     * testdataType : 1
     * outTime : 2018-01-04
     * onlineNum : 3
     * detList : [{"cardNameDet":"私教","useCount":"0","buyCount":"1","cardType":"2","cid":"1"}]
     * useryear : 3
     * cardType : 2
     * testdateId : 176
     * lessonData : 1508227758
     * headimg : default/1503300446600.jpg
     * aid : 88
     * rzimage : 53
     */

    private String testdataType;
    private String outTime;
    private String onlineNum;
    private String phone;
    private String sex;
    private String name;
    private String useryear;
    /**
     * CusDetail and each MyCard both carry a cardType string. They are separate fields, and
     * nothing here keeps them in step.
     */
    private String cardType;
    private String testdateId;
    private String lessonData;
    private String headimg;
    private String aid;
    private String address;
    private String rzimage;
    private String shopName;
    /**
     * Java serialization of CusDetail also writes this list, so each element must be Serializable.
     * That is why MyCard implements it; a non-Serializable element would cause a
     * NotSerializableException.
     */
    private List<MyCard> detList;

    public String getAddress() {
        return address;
    }

    public String getAid() {
        return aid;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object. It
     * is null if the list was never set.
     */
    public List<MyCard> getDetList() {
        return detList;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getLessonData() {
        return lessonData;
    }

    public String getName() {
        return name;
    }

    public String getOnlineNum() {
        return onlineNum;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getRzimage() {
        return rzimage;
    }

    public String getSex() {
        return sex;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTestdataType() {
        return testdataType;
    }

    public String getTestdateId() {
        return testdateId;
    }

    public String getUseryear() {
        return useryear;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDetList(List<MyCard> detList) {
        this.detList = detList;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setLessonData(String lessonData) {
        this.lessonData = lessonData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineNum(String onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRzimage(String rzimage) {
        this.rzimage = rzimage;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTestdataType(String testdataType) {
        this.testdataType = testdataType;
    }

    public void setTestdateId(String testdateId) {
        this.testdateId = testdateId;
    }

    public void setUseryear(String useryear) {
        this.useryear = useryear;
    }

    /**
     * buyCount and useCount are strings, so arithmetic needs parsing first: Integer.parseInt("1")
     * gives 1, while null or "" throws NumberFormatException. Nothing here relates the two counts.
     */
    public static class MyCard implements Serializable {


        /**
         * cardNameDet : 私教
         * useCount : 0
         * buyCount : 1
         * cardType : 2
         * cid : 1
         */

        private String cardNameDet;
        private String useCount;
        private String buyCount;
        private String cardType;
        private String cid;

        public String getBuyCount() {
            return buyCount;
        }

        public String getCardNameDet() {
            return cardNameDet;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCid() {
            return cid;
        }

        public String getUseCount() {
            return useCount;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public void setCardNameDet(String cardNameDet) {
            this.cardNameDet = cardNameDet;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setUseCount(String useCount) {
            this.useCount = useCount;
        }
    }

}
