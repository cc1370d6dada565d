/*
 * Gson-mapped response for an order list: a boxed status and a list of Data rows, one per order,
 * each keyed by @SerializedName. Because the numeric fields are boxed Integer and Double, any key
 * missing from the JSON leaves a null rather than 0. Nothing here parses, sorts or validates the
 * rows.
 */
package com.obvelix.exercise.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FoodOrderListResponse {


    /**
     * Boxed, so getStatus() == 1 throws a NullPointerException on unboxing when status is null; a
     * null-safe check is Integer.valueOf(1).equals(getStatus()).
     */
    @SerializedName("status")
    private Integer status;
    /**
     * Null when the key is absent, so callers check it before iterating.
     */
    @SerializedName("data")
    private List<Data> data;

    public Integer getStatus() {
        return status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    public List<Data> getData() {
        return data;
    }
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One order row; every field is nullable because none of them is primitive.
     */
    public static class Data {

        @SerializedName("id")
        private Integer id;
        /**
         * Double rather than double, so a missing total is null and must be checked before any
         * arithmetic.
         */
        @SerializedName("total")
        private Double total;
        @SerializedName("shop_id")
        private Integer shopId;
        @SerializedName("order_type")
        private Integer order_type;
        /**
         * A single String, not a list; any structure inside it is left to the caller to parse.
         */
        @SerializedName("shoppings")
        private String shoppings;
        @SerializedName("aid")
        private Integer aid;
        @SerializedName("shopname")
        private String shopname;
        @SerializedName("shopimg")
        private String shopimg;
        /**
         * Like state and order_type, a nullable Integer whose meanings are not defined in this
         * class.
         */
        @SerializedName("assess")
        private Integer assess;
        @SerializedName("state")
        private Integer state;
        /**
         * createtime and checktime stay as raw text, with no date parsing here.
         */
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("checktime")
        private String checktime;
        /**
         * Text, separate from the Integer id; the class does not relate the two.
         */
        @SerializedName("orderNum")
        private String orderNum;
        /**
         * name, phone and transporterName carry no @SerializedName key, unlike the fields above.
         */
        private String name;
        private String phone;

        /**
         * No relation to name or phone is enforced; each field is set on its own.
         */
        private String transporterName;

        public String getTransporterName() {
            return transporterName;
        }

        public void setTransporterName(String transporterName) {
            this.transporterName = transporterName;
        }

        public Integer getId() {
            return id;
        }
        public void setId(Integer id) {
            this.id = id;
        }
        public Double getTotal() {
            return total;
        }
        public void setTotal(Double total) {
            this.total = total;
        }
        public Integer getShopId() {
            return shopId;
        }
        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }
        public Integer getOrder_type() {
            return order_type;
        }
        public void setOrder_type(Integer order_type) {
            this.order_type = order_type;
        }
        public String getShoppings() {
            return shoppings;
        }
        public void setShoppings(String shoppings) {
            this.shoppings = shoppings;
        }
        public Integer getAid() {
            return aid;
        }
        public void setAid(Integer aid) {
            this.aid = aid;
        }
        public String getShopname() {
            return shopname;
        }
        public void setShopname(String shopname) {
            this.shopname = shopname;
        }
        public String getShopimg() {
            return shopimg;
        }
        public void setShopimg(String shopimg) {
            this.shopimg = shopimg;
        }
        public Integer getAssess() {
            return assess;
        }
        public void setAssess(Integer assess) {
            this.assess = assess;
        }
        public Integer getState() {
            return state;
        }
        public void setState(Integer state) {
            this.state = state;
        }
        public String getCreatetime() {
            return createtime;
        }
        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
        public String getChecktime() {
            return checktime;
        }
        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }
        public String getOrderNum() {
            return orderNum;
        }
        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
