/*
 * Describes one shop as a Serializable bean of private fields with a getter and setter for each,
 * plus a toString that lists field values. The only derived value is getShop_id, which renders the
 * numeric shopid as text.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

/**
 * Java serialization writes each non-transient field, and with the class declaring no
 * serialVersionUID one is derived from the class shape, so adding, removing or retyping a field
 * makes earlier serialized shops unreadable.
 */
public class Shop implements Serializable {
    //"id":"8",
    private int id;
    private String shopname;
    //"shopimg":"123456",
    private String shopimg;
    //"distance":"0",
    private long distance;
    //"shopid":"103",
    private int shopid;
    //"online":"5",
    private String online;
    //"cityname",
    private String cityName;
    private String mappint;
    // "state":"1",
    private int state;
    private String shopaddress;
	private String titleimg;
	private String thumbnail;

	public String getCityName() {
		return cityName;
	}

	public long getDistance() {
		return distance;
	}

	public int getId() {
		return id;
	}

	public String getMappint() {
		return mappint;
	}

	public String getOnline() {
		return online;
	}

	public String getShopaddress() {
		return shopaddress;
	}

	public int getShopid() {
		return shopid;
	}

	/**
	 * Builds a new string from the int shopid on each call, e.g. shopid 103 gives "103" and an
	 * unset shopid gives "0"; it does not read the separate id field.
	 */
	public String getShop_id() {
		return String.valueOf(shopid);
	}

	public String getShopimg() {
		return shopimg;
	}

	public String getShopname() {
		return shopname;
	}

	public String getShopphone() {
		return shopphone;
	}

	public int getState() {
		return state;
	}

	/**
	 * An ordinary private field like those above, despite sitting among the getters.
	 */
	private String shopphone;

	public String getThumbnail() {
		return thumbnail;
	}

	public String getTitleimg() {
		return titleimg;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/**
	 * Takes an int although the field is a long; the value widens with no loss, but distances
	 * beyond Integer.MAX_VALUE cannot be set through this method.
	 */
	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMappint(String mappint) {
		this.mappint = mappint;
	}

	public void setOnline(String online) {
		this.online = online;
	}

	public void setShopaddress(String shopaddress) {
		this.shopaddress = shopaddress;
	}

	public void setShopid(int shopid) {
		this.shopid = shopid;
	}

	public void setShopimg(String shopimg) {
		this.shopimg = shopimg;
	}

	public void setShopname(String shopname) {
		this.shopname = shopname;
	}

	public void setShopphone(String shopphone) {
		this.shopphone = shopphone;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setTitleimg(String titleimg) {
		this.titleimg = titleimg;
	}

	/**
	 * Built by string concatenation: a null field prints as null, and String fields are wrapped in
	 * single quotes while numeric ones are not.
	 */
	public String toString() {
		return "Shop{id=" + this.id + ", shopname='" + this.shopname + '\''
				+ ", shopimg='" + this.shopimg + '\'' + ", distance="
				+ this.distance + ", shopid=" + this.shopid + ", online='"
				+ this.online + '\'' + ", cityName='" + this.cityName + '\''
				+ ", mappint='" + this.mappint + '\'' + ", state=" + this.state
				+ ", shopaddress='" + this.shopaddress + '\'' + ", titleimg='"
				+ this.titleimg + '\'' + ", thumbnail='" + this.thumbnail
				+ '\'' + '}';
	}
}
