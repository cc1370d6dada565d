/*
 * Models a response about a shop: its id, name, a status code, a Month block of totals, and two
 * lists, Consume and ConsumeTem. Only ConsumeTem is Parcelable; it writes its four fields in a
 * fixed order that its Parcel constructor reads back. The other types are plain holders with
 * getters and setters. Numbers are mostly boxed Integers, so fields absent from the source stay
 * null rather than 0.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CoachFeedbackResponse {
    private Month month;
    /**
     * Boxed, so a missing id stays null, and unboxing it into an int would throw.
     */
    private Integer shopid;
    private String shopname;
    private Integer status;
    private List<Consume> consume;
    private List<ConsumeTem> consumeTem;

    public List<Consume> getConsume() {
        return consume;
    }

    public Month getMonth() {
        return month;
    }

    public Integer getShopid() {
        return shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public Integer getStatus() {
        return status;
    }

    public void setConsume(List<Consume> consume) {
        this.consume = consume;
    }

    public void setMonth(Month month) {
        this.month = month;
    }

    public void setShopid(Integer shopid) {
        this.shopid = shopid;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Six boxed slots, t0 to t5, plus a time label. Each slot can be null on its own, so callers
     * must check before unboxing.
     */
    public static class Consume {
        private Integer t0;
        private Integer t1;
        private Integer t2;
        private Integer t3;
        private Integer t4;
        private Integer t5;
        private String time;

        public Integer getT0() {
            return t0;
        }

        public Integer getT1() {
            return t1;
        }

        public Integer getT2() {
            return t2;
        }

        public Integer getT3() {
            return t3;
        }

        public Integer getT4() {
            return t4;
        }

        public Integer getT5() {
            return t5;
        }

        public String getTime() {
            return time;
        }

        public void setT0(Integer t0) {
            this.t0 = t0;
        }

        public void setT1(Integer t1) {
            this.t1 = t1;
        }

        public void setT2(Integer t2) {
            this.t2 = t2;
        }

        public void setT3(Integer t3) {
            this.t3 = t3;
        }

        public void setT4(Integer t4) {
            this.t4 = t4;
        }

        public void setT5(Integer t5) {
            this.t5 = t5;
        }

        public void setTime(String time) {
            this.time = time;
        }

    }

    /**
     * Parcel layout is name, num, type, then mold. Unlike Card, it needs no flag bytes, because
     * writeString keeps nulls and mold is a primitive int.
     */
    public static class ConsumeTem implements Parcelable{
        private String name;
        /**
         * Stored as a String, not a number, so arithmetic on it needs parsing.
         */
        private String num;
        private String type;
        /**
         * Primitive, so it is 0 when never set rather than null.
         */
        private int mold;

        public ConsumeTem() {
        }

        /**
         * Must read in exactly the order writeToParcel writes. Swapping num and type here would
         * silently exchange their values.
         */
        public ConsumeTem(Parcel in) {
            name = in.readString();
            num = in.readString();
            type = in.readString();
            mold = in.readInt();
        }

        /**
         * Android's hook for rebuilding ConsumeTem instances from a Parcel, and newArray returns
         * an array of nulls.
         */
        public static final Creator<ConsumeTem> CREATOR = new Creator<ConsumeTem>() {
            @Override
            public ConsumeTem createFromParcel(Parcel in) {
                return new ConsumeTem(in);
            }

            @Override
            public ConsumeTem[] newArray(int size) {
                return new ConsumeTem[size];
            }
        };

        public int getMold() {
            return mold;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getType() {
            return type;
        }

        public void setMold(int mold) {
            this.mold = mold;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            // 0 means nothing in the parcel is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(num);
            dest.writeString(type);
            dest.writeInt(mold);
        }
    }

    /**
     * Integer counts plus shopSale kept as a String, and any of them may be null when absent.
     */
    public static class Month {
        private Integer baoyuexiaoke;
        private Integer cgCount;
        private Integer jingxuan;
        private String shopSale;
        private Integer tesexiaoke;

        public Integer getBaoyuexiaoke() {
            return baoyuexiaoke;
        }

        public Integer getCgCount() {
            return cgCount;
        }

        public Integer getJingxuan() {
            return jingxuan;
        }

        public String getShopSale() {
            return shopSale;
        }

        public Integer getTesexiaoke() {
            return tesexiaoke;
        }

        public void setBaoyuexiaoke(Integer baoyuexiaoke) {
            this.baoyuexiaoke = baoyuexiaoke;
        }

        public void setCgCount(Integer cgCount) {
            this.cgCount = cgCount;
        }

        public void setJingxuan(Integer jingxuan) {
            this.jingxuan = jingxuan;
        }

        public void setShopSale(String shopSale) {
            this.shopSale = shopSale;
        }

        public void setTesexiaoke(Integer tesexiaoke) {
            this.tesexiaoke = tesexiaoke;
        }
    }
}
