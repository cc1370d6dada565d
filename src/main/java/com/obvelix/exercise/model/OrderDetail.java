/*
 * Holds one order line as plain data: boxed fields bound to explicit JSON keys, plus primitive and
 * String fields named in snake_case, each reached through its own getter and setter. No method
 * computes, converts or checks anything, and no field is derived from another, so an instance only
 * reflects what a deserializer or caller stored in it.
 */
package com.obvelix.exercise.model;

import com.google.gson.annotations.SerializedName;

/**
 * Two parallel sets of amount fields live here: boxed ones carrying @SerializedName keys and primitive
 * snake_case ones. A getter reads only its own field, so setting one never changes its twin.
 */
public class OrderDetail {

	/**
	 * The boxed Integer and Double fields stay null until set, so unboxing getShoppingType() or
	 * any other boxed getter into an int or double throws a NullPointerException when the field
	 * was never filled.
	 */
	@SerializedName("shopping_type")
	private Integer shoppingType;
	@SerializedName("shopping_id")
	private Integer shoppingId;
	@SerializedName("unit_price")
	private Double unitPrice;
	@SerializedName("pay_total")
	private Double payTotal;
	/**
	 * Bound to the key "total" by its annotation even though the Java name is totalX.
	 */
	@SerializedName("total")
	private Double totalX;
	@SerializedName("quantity")
	private Integer quantity;
	/**
	 * A whole-number Integer, while the snake_case coupon_total below is a double, so a value such
	 * as 2.5 can only be held by the latter.
	 */
	@SerializedName("coupon_total")
	private Integer couponTotal;
	@SerializedName("remark")
	private String remark;
	@SerializedName("id")
	private Integer id;
	@SerializedName("del")
	private Integer del;
	/**
	 * The fields from here down carry no @SerializedName annotation, unlike those above.
	 */
	private String create_time;
	private String card_name;
	private String order_time;
	private String order_number;
	/**
	 * Primitive fields from here on default to 0 or 0.0 rather than null, so an unset value reads
	 * as zero and cannot be told apart from a real zero.
	 */
	private int order_state;
	private double pay_total;
	private double total;
	private double coupon_total;
	private int payfrom;
	private String payfrom_number;

	public String getCard_name() {
		return this.card_name;
	}

	public Integer getCouponTotal() {
		return this.couponTotal;
	}

	public double getCoupon_total() {
		return this.coupon_total;
	}

	public String getCreate_time() {
		return this.create_time;
	}

	public Integer getDel() {
		return this.del;
	}

	public Integer getId() {
		return this.id;
	}

	public String getOrder_number() {
		return this.order_number;
	}

	public int getOrder_state() {
		return this.order_state;
	}

	public String getOrder_time() {
		return this.order_time;
	}

	public Double getPayTotal() {
		return this.payTotal;
	}

	public double getPay_total() {
		return this.pay_total;
	}

	public int getPayfrom() {
		return this.payfrom;
	}

	public String getPayfrom_number() {
		return this.payfrom_number;
	}

	public Integer getQuantity() {
		return this.quantity;
	}

	public String getRemark() {
		return this.remark;
	}

	public Integer getShoppingId() {
		return this.shoppingId;
	}

	public Integer getShoppingType() {
		return this.shoppingType;
	}

	public double getTotal() {
		return this.total;
	}

	public Double getTotalX() {
		return this.totalX;
	}

	public Double getUnitPrice() {
		return this.unitPrice;
	}

	/**
	 * Setters store the argument exactly as given, with no null, range or format check; a null
	 * String or Integer is kept as null.
	 */
	public void setCard_name(String card_name) {
		this.card_name = card_name;
	}

	public void setCouponTotal(Integer couponTotal) {
		this.couponTotal = couponTotal;
	}

	public void setCoupon_total(double coupon_total) {
		this.coupon_total = coupon_total;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setDel(Integer del) {
		this.del = del;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setOrder_number(String order_number) {
		this.order_number = order_number;
	}

	public void setOrder_state(int order_state) {
		this.order_state = order_state;
	}

	public void setOrder_time(String order_time) {
		this.order_time = order_time;
	}

	public void setPayTotal(Double payTotal) {
		this.payTotal = payTotal;
	}

	public void setPay_total(double pay_total) {
		this.pay_total = pay_total;
	}

	public void setPayfrom(int payfrom) {
		this.payfrom = payfrom;
	}

	public void setPayfrom_number(String payfrom_number) {
		this.payfrom_number = payfrom_number;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setShoppingId(Integer shoppingId) {
		this.shoppingId = shoppingId;
	}

	public void setShoppingType(Integer shoppingType) {
		this.shoppingType = shoppingType;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public void setTotalX(Double totalX) {
		this.totalX = totalX;
	}

	public void setUnitPrice(Double unitPrice) {
		this.unitPrice = unitPrice;
	}
}
