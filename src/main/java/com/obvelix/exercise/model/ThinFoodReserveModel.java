/*
 * Models a reservation reply bound from JSON through Gson @SerializedName keys: a top-level status
 * plus a Data block carrying is_reserve and a list of ReserveItem entries. Data and ReserveItem
 * also implement Parcelable so they can travel inside Android Parcels, and ReserveItem also
 * satisfies the XBanner library's BaseBannerInfo interface. Parceling is hand-written: each
 * writeToParcel has a matching Parcel constructor that must read the same values in the same
 * order, and each CREATOR ties that constructor to the framework. The outer ThinFoodReserveModel
 * is not itself Parcelable.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.List;

public class ThinFoodReserveModel {

    /**
     * Boxed Integer rather than int, so a missing status key leaves null; unboxing that null into
     * an int throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Both isReserve and reserveItem travel through a parcel, so a Data rebuilt by CREATOR keeps
     * its reserve items.
     */
    public static class Data implements Parcelable {

        @SerializedName("is_reserve")
        private Integer isReserve;
        /**
         * The annotation value matches the field name here, but it is still the annotation, not
         * the field name, that decides which JSON key binds.
         */
        @SerializedName("reserveItem")
        private List<ReserveItem> reserveItem;

        public Integer getIsReserve() {
            return isReserve;
        }

        public List<ReserveItem> getReserveItem() {
            return reserveItem;
        }

        public void setIsReserve(Integer isReserve) {
            this.isReserve = isReserve;
        }

        public void setReserveItem(List<ReserveItem> reserveItem) {
            this.reserveItem = reserveItem;
        }

        public static class ReserveItem implements BaseBannerInfo, Parcelable {

            @SerializedName("id")
            private Integer id;
            @SerializedName("reserve_end")
            private String reserveEnd;
            @SerializedName("shop_id")
            private Integer shopId;
            @SerializedName("foodname")
            private String foodname;
            @SerializedName("remark")
            private String remark;
            @SerializedName("foodimage")
            private String foodimage;
            @SerializedName("foodremark")
            private String foodremark;

            public Integer getId() {
                return id;
            }

            public String getReserveEnd() {
                return reserveEnd;
            }

            public Integer getShopId() {
                return shopId;
            }

            public String getFoodname() {
                return foodname;
            }

            public String getRemark() {
                return remark;
            }

            public String getFoodimage() {
                return foodimage;
            }

            public String getFoodremark() {
                return foodremark;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setReserveEnd(String reserveEnd) {
                this.reserveEnd = reserveEnd;
            }

            public void setShopId(Integer shopId) {
                this.shopId = shopId;
            }

            public void setFoodname(String foodname) {
                this.foodname = foodname;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setFoodimage(String foodimage) {
                this.foodimage = foodimage;
            }

            public void setFoodremark(String foodremark) {
                this.foodremark = foodremark;
            }

            /**
             * Both banner hooks return null, so none of this item's fields is offered as a banner
             * title or URL through the interface.
             */
            @Override
            public String getXBannerTitle() {
                return null;
            }

            @Override
            public Object getXBannerUrl() {
                return null;
            }

            /**
             * 0 declares that the parcel content holds no file descriptors; only strings, bytes
             * and ints are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order is foodimage, foodname, foodremark, id, remark, reserveEnd, shopId;
                // the Parcel constructor reads in exactly this order, and since a Parcel carries
                // no field names, moving or adding a write on one side alone shifts every later
                // value into the wrong field.
                dest.writeString(this.foodimage);
                dest.writeString(this.foodname);
                dest.writeString(this.foodremark);
                // A nullable Integer is written as a flag byte followed, only when non-null, by
                // the int: id 42 becomes byte 1 then 42, while a null id is the single byte 0. The
                // reader checks that flag before reading an int.
                if (this.id == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(this.id);
                }
                dest.writeString(this.remark);
                dest.writeString(this.reserveEnd);
                if (this.shopId == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(this.shopId);
                }
            }

            public ReserveItem() {
            }

            /**
             * Called by CREATOR; it mirrors writeToParcel step by step, including the flag-byte
             * checks for id and shopId.
             */
            protected ReserveItem(Parcel in) {
                this.foodimage = in.readString();
                this.foodname = in.readString();
                this.foodremark = in.readString();
                if (in.readByte() == 0) {
                    this.id = null;
                } else {
                    this.id = in.readInt();
                }
                this.remark = in.readString();
                this.reserveEnd = in.readString();
                if (in.readByte() == 0) {
                    this.shopId = null;
                } else {
                    this.shopId = in.readInt();
                }
            }

            public static final Parcelable.Creator<ReserveItem> CREATOR = new Parcelable.Creator<ReserveItem>() {
                @Override
                public ReserveItem createFromParcel(Parcel source) {
                    return new ReserveItem(source);
                }

                @Override
                public ReserveItem[] newArray(int size) {
                    return new ReserveItem[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same flag-byte scheme as ReserveItem's id: byte 0 alone for null, byte 1 plus the
            // int otherwise.
            if (this.isReserve == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.isReserve);
            }
            // writeTypedList writes the list size then each item through
            // ReserveItem.writeToParcel; a null list is written as -1, which createTypedArrayList
            // turns back into null.
            dest.writeTypedList(this.reserveItem);
        }

        public Data() {
        }

        protected Data(Parcel in) {
            if (in.readByte() == 0) {
                this.isReserve = null;
            } else {
                this.isReserve = in.readInt();
            }
            // Rebuilds the items as new ReserveItem objects in a fresh ArrayList via
            // ReserveItem.CREATOR, so the result shares no instances with the list that was
            // written.
            this.reserveItem = in.createTypedArrayList(ReserveItem.CREATOR);
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
