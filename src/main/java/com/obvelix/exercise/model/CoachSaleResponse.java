/*
 * Holds a coach sales list as Gson decodes it from JSON: an Integer status and a list of Data
 * records. Data carries order, payment, card, buyer, coach and staff fields. Every member only
 * stores and returns a value, with no checks or conversions, so each getter returns what was
 * decoded or set.
 */
package com.obvelix.exercise.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/***
 * 教练售出记录
 */
public class CoachSaleResponse {

    /**
     * A reply without a "data" key leaves this list null rather than empty, so check for null
     * before iterating it.
     */
    @SerializedName("data")
    private List<Data> data;
    /**
     * Boxed Integer, so a missing "status" stays null, and unboxing getStatus() into an int would
     * then throw NullPointerException.
     */
    @SerializedName("status")
    private Integer status;


    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
    public static class Data {
    @SerializedName("card_name")
    private String cardName;
    private String coach;
    /**
     * The int primitives here (coach_id, count, routinePrice, unit_price, use_count) read 0 when
     * their key is absent, so 0 and missing look the same. Integer fields such as id stay null
     * instead.
     */
    private int coach_id;
    private int count; //商品次数

    /**
     * couponTotal, orderTotal and payTotal are separate nullable Integers, and nothing here
     * relates them to each other. Any sum or difference is up to the caller, who must guard
     * against null before unboxing.
     */
    @SerializedName("coupon_total")
    private Integer couponTotal;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("id")
    private Integer id;

    private String infoName;
    private String infoPhone;
    @SerializedName("name")
    private String name;
    @SerializedName("order_number")
    private String orderNumber;
    @SerializedName("order_state")
    private Integer orderState;
    @SerializedName("order_time")
    private String orderTime;
    @SerializedName("order_total")
    private Integer orderTotal;
    @SerializedName("pay_total")
    private Integer payTotal;
    @SerializedName("payfrom")
    private Integer payfrom;
    /**
     * Long rather than Integer, so a number above 2147483647 still decodes without overflow.
     */
    @SerializedName("phone")
    private Long phone;
    @SerializedName("quantity")
    private Integer quantity;
    @SerializedName("remark")
    private String remark;
    /**
     * reser_time, like createTime, orderTime and time, is kept as a raw string and never parsed
     * here, so its format is whatever the JSON holds.
     */
    private String reser_time;
    private int routinePrice;

    @SerializedName("shopping")
    private String shopping;
    @SerializedName("shopping_type")
    private Integer shoppingType;
    @SerializedName("staff_name")
    private String staffName;
    @SerializedName("time")
    private String time;
    @SerializedName("total")
    private Integer total;
    private int unit_price;
    private int use_count;//使用次数

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public int getCoach_id() {
        return coach_id;
    }

    public void setCoach_id(int coach_id) {
        this.coach_id = coach_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Integer getCouponTotal() {
        return couponTotal;
    }

    public void setCouponTotal(Integer couponTotal) {
        this.couponTotal = couponTotal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInfoName() {
        return infoName;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public String getInfoPhone() {
        return infoPhone;
    }

    public void setInfoPhone(String infoPhone) {
        this.infoPhone = infoPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public Integer getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(Integer orderTotal) {
        this.orderTotal = orderTotal;
    }

    public Integer getPayTotal() {
        return payTotal;
    }

    public void setPayTotal(Integer payTotal) {
        this.payTotal = payTotal;
    }

    public Integer getPayfrom() {
        return payfrom;
    }

    public void setPayfrom(Integer payfrom) {
        this.payfrom = payfrom;
    }

    public Long getPhone() {
        return phone;
    }

    public void setPhone(Long phone) {
        this.phone = phone;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReser_time() {
        return reser_time;
    }

    public void setReser_time(String reser_time) {
        this.reser_time = reser_time;
    }

    public int getRoutinePrice() {
        return routinePrice;
    }

    public void setRoutinePrice(int routinePrice) {
        this.routinePrice = routinePrice;
    }

    public String getShopping() {
        return shopping;
    }

    public void setShopping(String shopping) {
        this.shopping = shopping;
    }

    public Integer getShoppingType() {
        return shoppingType;
    }

    public void setShoppingType(Integer shoppingType) {
        this.shoppingType = shoppingType;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public int getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(int unit_price) {
        this.unit_price = unit_price;
    }

    /**
     * Returns the stored value only; nothing here keeps use_count at or below count.
     */
    public int getUse_count() {
        return use_count;
    }

    public void setUse_count(int use_count) {
        this.use_count = use_count;
    }
    }
}
