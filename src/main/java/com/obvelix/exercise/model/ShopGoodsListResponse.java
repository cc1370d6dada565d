package com.obvelix.exercise.model;

import b.b.a.a.c_2;

import java.util.List;

/**
 * status and data are boxed, so a missing key leaves them null rather than 0.
 */
public class ShopGoodsListResponse {

    /**
     * data : {"foodstar":"5","thumbnail":"dfg","shopimage":"sf","address":"",
     * "foodsales":"5","foodList":[{"thumbnail":"yui","price":"25","foodsales":"7","foodname":"dfg"
     * },{"thumbnail":"yui","price":"25","foodsales":"7","foodname":"dfg"},
     * {"thumbnail":"jl;","price":"25","foodsales":"7","foodname":"dfg"},
     * {"thumbnail":"","price":"25","foodsales":"7","foodname":"rty"},{"thumbnail":"ghj","price":"25","foodsales":"7","foodname":"dfg"}]}
     * status : 0
     */

    @c_2("data")
    private Data data;
    @c_2("status")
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
     * Same header fields as ShopFoodClassResponse.Data, but without shopphone, can_order or
     * order_time. It is not Parcelable, so it cannot be passed through a Bundle as that one can.
     */
    public static class Data {
        @c_2("foodstar")
        private Integer foodstar;
        @c_2("thumbnail")
        private String thumbnail;
        @c_2("shopimage")
        private String shopimage;
        @c_2("address")
        private String address;
        @c_2("foodsales")
        private Integer foodsales;
        @c_2("shopname")
        private String shopname;
        /**
         * A flat list of dishes with no type grouping, unlike the nested FoodList in
         * ShopFoodClassResponse.
         */
        @c_2("foodList")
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
