/*
 * Maps a response holding a status code and a data object of shop fields plus a flat list of
 * FoodInfoResponse items, matching the sample above. Unlike ShopFoodClassResponse, foodList here
 * is not split into groups by type, and Data is not Parcelable and has no shopphone, order_time or
 * can_order field.
 */
package com.obvelix.exercise.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopGoodsListResponse {

    /**
     * data : {"foodstar":"5","thumbnail":"dfg","shopimage":"sf","address":"",
     * "foodsales":"5","foodList":[{"thumbnail":"yui","price":"25","foodsales":"7","foodname":"dfg"
     * },{"thumbnail":"yui","price":"25","foodsales":"7","foodname":"dfg"},
     * {"thumbnail":"jl;","price":"25","foodsales":"7","foodname":"dfg"},
     * {"thumbnail":"","price":"25","foodsales":"7","foodname":"rty"},{"thumbnail":"ghj","price":"25","foodsales":"7","foodname":"dfg"}]}
     * status : 0
     */

    @SerializedName("data")
    private Data data;
    /**
     * Null until set, so unboxing it into an int throws a NullPointerException.
     */
    @SerializedName("status")
    private Integer status;

    public Data getData() {
        return this.data;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * A plain holder with getters and setters only; for the sample above, foodList would hold five
     * items, and shopname, which the sample lacks, would stay null unless set.
     */
    public static class Data {
        @SerializedName("foodstar")
        private Integer foodstar;
        @SerializedName("thumbnail")
        private String thumbnail;
        @SerializedName("shopimage")
        private String shopimage;
        @SerializedName("address")
        private String address;
        @SerializedName("foodsales")
        private Integer foodsales;
        @SerializedName("shopname")
        private String shopname;
        /**
         * Null rather than empty when no list was set, so callers iterating getFoodList() need a
         * null check.
         */
        @SerializedName("foodList")
        private List<FoodInfoResponse> foodList;

        public String getAddress() {
            return this.address;
        }

        public List<FoodInfoResponse> getFoodList() {
            return this.foodList;
        }

        public Integer getFoodsales() {
            return this.foodsales;
        }

        public Integer getFoodstar() {
            return this.foodstar;
        }

        public String getShopimage() {
            return this.shopimage;
        }

        public String getShopname() {
            return this.shopname;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Keeps the given list reference rather than a copy, so the caller's later changes show
         * through getFoodList.
         */
        public void setFoodList(List<FoodInfoResponse> foodList) {
            this.foodList = foodList;
        }

        public void setFoodsales(Integer foodsales) {
            this.foodsales = foodsales;
        }

        public void setFoodstar(Integer foodstar) {
            this.foodstar = foodstar;
        }

        public void setShopimage(String shopimage) {
            this.shopimage = shopimage;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
