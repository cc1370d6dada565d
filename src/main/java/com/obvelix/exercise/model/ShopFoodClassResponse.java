/*
 * Maps a response made of a status code and a data object holding shop fields and a list of item
 * groups. The nested Data is also Parcelable: writeToParcel writes its fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, with a
 * marker byte before each nullable Integer. FoodList pairs a type string with the FoodInfoResponse
 * items listed under it.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopFoodClassResponse {

    /**
     * data : {"foodstar":"5","thumbnail":"sd","shopimage":"fgh",
     * "address":"ewr","foodsales":"5","can_order":"0"
     * "foodList":[{"item":[{"thumbnail":"dfg","price":"25","foodsales":"3","foodname":"beef","remark":"hot"
     * },{"thumbnail":"","price":"30.00","foodsales":"3","foodname":"猪肠","remark":"超级好吃"}],"type":"肉类"},
     * {"item":[{"thumbnail":"fg","price":"65","foodsales":"5","foodname":"hair","remark":"dfg"},
     * {"thumbnail":"ghj","price":"23","foodsales":"5","foodname":"agc","remark":"dfg"}],"type":"面饭"}]}
     * status : 0
     */

    @SerializedName("data")
    private Data data;
    /**
     * Boxed, so it stays null rather than 0 when no value is set, and unboxing it then throws.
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
     * writeToParcel and the Parcel constructor must read and write the same fields in the same
     * order. foodList is never written, so it comes back null after a round trip.
     */
    public static class Data implements Parcelable {
        /**
         * Boxed so that an absent value stays null; the parcel methods keep that null apart from 0
         * with a marker byte.
         */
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
        @SerializedName("shopphone")
        private String shopphone;
        /**
         * Has no @SerializedName key, unlike the fields around it; it is still carried through the parcel as
         * the last value.
         */
        private String order_time;
        @SerializedName("foodList")
        private List<FoodList> foodList;
        private int can_order;


        /**
         * The platform finds this field by the exact name CREATOR when rebuilding a Data from a
         * Parcel, so it must stay public, static and final under that name; newArray only
         * allocates an array of nulls.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public String getAddress() {
            return this.address;
        }

        public int getCan_order() {
            return this.can_order;
        }

        public List<FoodList> getFoodList() {
            return this.foodList;
        }

        public Integer getFoodsales() {
            return this.foodsales;
        }

        public Integer getFoodstar() {
            return this.foodstar;
        }

        public String getOrder_time() {
            return this.order_time;
        }

        public String getShopimage() {
            return this.shopimage;
        }

        public String getShopname() {
            return this.shopname;
        }

        public String getShopphone() {
            return this.shopphone;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCan_order(int can_order) {
            this.can_order = can_order;
        }

        public void setFoodList(List<FoodList> foodList) {
            this.foodList = foodList;
        }

        public void setFoodsales(Integer foodsales) {
            this.foodsales = foodsales;
        }

        public void setFoodstar(Integer foodstar) {
            this.foodstar = foodstar;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public void setShopimage(String shopimage) {
            this.shopimage = shopimage;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setShopphone(String shopphone) {
            this.shopphone = shopphone;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        /**
         * One group of items under a type label; for the sample above, foodList holds two groups
         * with two items each.
         */
        public static class FoodList {
            @SerializedName("item")
            private List<FoodInfoResponse> item;
            @SerializedName("type")
            private String type;

            public List<FoodInfoResponse> getItem() {
                return this.item;
            }

            public String getType() {
                return this.type;
            }

            public void setItem(List<FoodInfoResponse> item) {
                this.item = item;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Returns 0 because no field is a file descriptor or other special object.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each nullable Integer is preceded by a byte: 0 means null and nothing follows, 1 means
         * an int follows, so foodstar 5 writes byte 1 then int 5, and a null foodsales writes only
         * byte 0. Strings go through writeString, which encodes null itself. The write order
         * differs from the declaration order, with shopphone before foodsales, so the reader must
         * follow this method rather than the field list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.foodstar == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.foodstar);
            }
            dest.writeString(this.thumbnail);
            dest.writeString(this.shopimage);
            dest.writeString(this.address);
            dest.writeString(this.shopphone);
            if (this.foodsales == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.foodsales);
            }
            dest.writeString(this.shopname);
            // Moving this line or the next without the same change in the Parcel constructor would
            // shift every later value read back.
            dest.writeInt(this.can_order);
            dest.writeString(this.order_time);
        }

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-argument one,
         * and new Data() must still compile for callers.
         */
        public Data() {
        }

        /**
         * Reads the marker byte before deciding whether to read an int, so a 0 byte leaves the
         * Integer null instead of consuming the next value in the stream.
         */
        protected Data(Parcel in) {
            if (in.readByte() == 0) {
                this.foodstar = null;
            } else {
                this.foodstar = in.readInt();
            }
            this.thumbnail = in.readString();
            this.shopimage = in.readString();
            this.address = in.readString();
            this.shopphone = in.readString();
            if (in.readByte() == 0) {
                this.foodsales = null;
            } else {
                this.foodsales = in.readInt();
            }
            this.shopname = in.readString();
            // Read order mirrors writeToParcel: foodstar, thumbnail, shopimage, address,
            // shopphone, foodsales, shopname, can_order, order_time.
            this.can_order = in.readInt();
            this.order_time = in.readString();
        }

    }
}
