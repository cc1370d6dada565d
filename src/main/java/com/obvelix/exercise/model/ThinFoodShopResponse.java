/*
 * Describes a shop listing reply bound from JSON by Gson: a status, an order_time string, a list
 * of Banner entries each holding a url and an image, and a list of Shop entries with name, images,
 * address, counters and a mappint string. All numeric values are boxed types, so any key absent
 * from the payload leaves null rather than zero. The classes only store what they are given; no
 * field is computed from another.
 */
package com.obvelix.exercise.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThinFoodShopResponse {

    @SerializedName("status")
    private Integer status;
    /**
     * Unlike status, banner and shop, order_time has no @SerializedName annotation.
     */
    private String order_time;

    /**
     * A missing banner or shop key leaves the list null, not empty, so code iterating it must
     * check for null first.
     */
    @SerializedName("banner")
    private List<Banner> banner;

    @SerializedName("shop")
    private List<Shop> shop;

    public Integer getStatus() {
        return status;
    }

    public String getOrder_time() {
        return order_time;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public List<Shop> getShop() {
        return shop;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public void setShop(List<Shop> shop) {
        this.shop = shop;
    }

    public static class Banner {
        @SerializedName("url")
        private String url;
        @SerializedName("image")
        private String image;

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public static class Shop {
        @SerializedName("shopname")
        private String shopname;
        @SerializedName("shopimg")
        private String shopimg;
        /**
         * foodstar, foodsales, state and id are Integer; comparing two of them with == checks
         * identity and can fail for equal values outside the small cached range, so equals or
         * intValue is needed.
         */
        @SerializedName("foodstar")
        private Integer foodstar;
        @SerializedName("shopaddress")
        private String shopaddress;
        @SerializedName("id")
        private Integer id;
        /**
         * distance, alone in Shop, has no @SerializedName annotation. It is a Long that stays null until
         * setDistance runs.
         */
        private Long distance;
        @SerializedName("foodsales")
        private Integer foodsales;
        @SerializedName("state")
        private Integer state;
        /**
         * The field and its key share the spelling mappint, and both are used as they stand.
         */
        @SerializedName("mappint")
        private String mappint;
        @SerializedName("thumbnail")
        private String thumbnail;

        public String getShopname() {
            return shopname;
        }

        public String getShopimg() {
            return shopimg;
        }

        public Integer getFoodstar() {
            return foodstar;
        }

        public String getShopaddress() {
            return shopaddress;
        }

        public Integer getId() {
            return id;
        }

        public Long getDistance() {
            return distance;
        }

        public Integer getFoodsales() {
            return foodsales;
        }

        public Integer getState() {
            return state;
        }

        public String getMappint() {
            return mappint;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setShopimg(String shopimg) {
            this.shopimg = shopimg;
        }

        public void setFoodstar(Integer foodstar) {
            this.foodstar = foodstar;
        }

        public void setShopaddress(String shopaddress) {
            this.shopaddress = shopaddress;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setDistance(Long distance) {
            this.distance = distance;
        }

        public void setFoodsales(Integer foodsales) {
            this.foodsales = foodsales;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setMappint(String mappint) {
            this.mappint = mappint;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
