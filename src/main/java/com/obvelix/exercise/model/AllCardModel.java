/*
 * Models a response holding a status code, a list of cards and a list of staff, with Gson's
 * @SerializedName tying each field to its JSON key. The outer class is not Parcelable, but its
 * nested Card and Staff types are, so single entries can be put into a Parcel. Both nested types
 * write each boxed number as a flag byte followed by the value. They read them back in the same
 * order through a protected constructor that their CREATOR calls.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllCardModel {
    /**
     * Boxed, so a missing status stays null instead of defaulting to 0.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("card")
    private ArrayList<Card> card;
    @SerializedName("staff")
    private ArrayList<Staff> staff;

    public ArrayList<Card> getCard() {
        return card;
    }

    public ArrayList<Staff> getStaff() {
        return staff;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCard(ArrayList<Card> card) {
        this.card = card;
    }

    public void setStaff(ArrayList<Staff> staff) {
        this.staff = staff;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Parcel layout, in order: flagged cardDay; then cardImg, cardName and typeName as plain
     * strings; then flagged cardState, cardType, id, total and valid. Writer and reader must keep
     * this exact order, or every later field is read from the wrong bytes.
     */
    public static class Card implements Parcelable {
        @SerializedName("card_day")
        private Integer cardDay;
        @SerializedName("card_img")
        private String cardImg;
        @SerializedName("card_name")
        private String cardName;
        private String typeName;
        @SerializedName("card_state")
        private Integer cardState;
        @SerializedName("card_type")
        private Integer cardType;
        @SerializedName("id")
        private Integer id;
        @SerializedName("total")
        private Double total;
        @SerializedName("valid")
        private Integer valid;

        /**
         * No-argument constructor for Gson and for code that builds a Card through its setters.
         */
        public Card() {
        }

        /**
         * Mirrors writeToParcel: for each boxed field, a byte of 0 means null and any other byte
         * means a value follows. For example, cardDay null and cardState 2 arrive as byte 0, three
         * strings, byte 1 and int 2, which gives cardDay null and cardState 2.
         */
        protected Card (Parcel in){
            if (in.readByte() == 0) {
                cardDay = null;
            } else {
                cardDay = in.readInt();
            }
            cardImg = in.readString();
            cardName = in.readString();
            typeName = in.readString();
            if (in.readByte() == 0) {
                cardState = null;
            } else {
                cardState = in.readInt();
            }
            if (in.readByte() == 0) {
                cardType = null;
            } else {
                cardType = in.readInt();
            }
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readInt();
            }
            if (in.readByte() == 0) {
                total = null;
            } else {
                total = in.readDouble();
            }
            if (in.readByte() == 0) {
                valid = null;
            } else {
                valid = in.readInt();
            }
        }

        /**
         * Android rebuilds Cards from a Parcel through this static field, and newArray only
         * allocates an array of nulls.
         */
        public static final Creator<Card> CREATOR = new Creator<Card>() {
            @Override
            public Card createFromParcel(Parcel in) {
                return new Card(in);
            }

            @Override
            public Card[] newArray(int size) {
                return new Card[size];
            }
        };

        public Integer getCardDay() {
            return cardDay;
        }

        public String getCardImg() {
            return cardImg;
        }

        public String getCardName() {
            return cardName;
        }

        public Integer getCardState() {
            return cardState;
        }

        public Integer getCardType() {
            return cardType;
        }

        public Integer getId() {
            return id;
        }

        /**
         * Returns a primitive, so total is unboxed here and a null total throws
         * NullPointerException.
         */
        public double getTotal() {
            return total;
        }

        public String getTypeName() {
            return typeName;
        }

        public Integer getValid() {
            return valid;
        }

        public void setCardDay(Integer cardDay) {
            this.cardDay = cardDay;
        }

        public void setCardImg(String cardImg) {
            this.cardImg = cardImg;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardState(Integer cardState) {
            this.cardState = cardState;
        }

        public void setCardType(Integer cardType) {
            this.cardType = cardType;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Autoboxes the primitive argument, so this setter can never store null.
         */
        public void setTotal(double total) {
            this.total = total;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setValid(Integer valid) {
            this.valid = valid;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A 0 byte marks null, and a 1 byte is followed by the int. The reader depends on this
            // flag coming before each boxed field.
            if (cardDay == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(cardDay);
            }
            dest.writeString(cardImg);
            dest.writeString(cardName);
            dest.writeString(typeName);
            if (cardState == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(cardState);
            }
            if (cardType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(cardType);
            }
            if (id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(id);
            }
            if (total == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(total);
            }
            if (valid == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(valid);
            }
        }
    }

    /**
     * Uses the same flagged scheme as Card, in the order aid, name, onlineNum, phone,
     * testdataType. phone is a Long and travels through writeLong and readLong, so reading it as
     * an int would shift every later field.
     */
    public static class Staff implements Parcelable{
        @SerializedName("aid")
        private Integer aid;
        @SerializedName("name")
        private String name;
        @SerializedName("onlineNum")
        private Integer onlineNum;
        @SerializedName("phone")
        private Long phone;
        @SerializedName("testdataType")
        private Integer testdataType;

        public Staff() {
        }

        /**
         * Flags are tested with == 0, so any nonzero byte counts as present, although
         * writeToParcel only ever writes 1.
         */
        protected Staff(Parcel in) {
            if (in.readByte() == 0) {
                aid = null;
            } else {
                aid = in.readInt();
            }
            name = in.readString();
            if (in.readByte() == 0) {
                onlineNum = null;
            } else {
                onlineNum = in.readInt();
            }
            if (in.readByte() == 0) {
                phone = null;
            } else {
                phone = in.readLong();
            }
            if (in.readByte() == 0) {
                testdataType = null;
            } else {
                testdataType = in.readInt();
            }
        }



        /**
         * Android uses this to recreate Staff objects, and the array newArray creates starts
         * filled with nulls.
         */
        public static final Creator<Staff> CREATOR = new Creator<Staff>() {
            @Override
            public Staff createFromParcel(Parcel in) {
                return new Staff(in);
            }

            @Override
            public Staff[] newArray(int size) {
                return new Staff[size];
            }
        };

        public Integer getAid() {
            return aid;
        }

        public String getName() {
            return name;
        }

        public Integer getOnlineNum() {
            return onlineNum;
        }

        public Long getPhone() {
            return phone;
        }

        public Integer getTestdataType() {
            return testdataType;
        }

        public void setAid(Integer aid) {
            this.aid = aid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnlineNum(Integer onlineNum) {
            this.onlineNum = onlineNum;
        }

        public void setPhone(Long phone) {
            this.phone = phone;
        }

        public void setTestdataType(Integer testdataType) {
            this.testdataType = testdataType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (aid == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(aid);
            }
            // Strings need no flag, because writeString records a null itself and readString
            // returns it.
            dest.writeString(name);
            if (onlineNum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(onlineNum);
            }
            if (phone == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(phone);
            }
            if (testdataType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(testdataType);
            }
        }
    }
}
