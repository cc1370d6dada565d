/*
 * Parcelable bean of eight fields: ints, strings and a selected flag. writeToParcel writes all
 * eight fields, and the Parcel constructor reads them back in the same order. CREATOR lets Android
 * rebuild an object from a parcel or make arrays of it.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Coach implements Parcelable {
    private int co_id;
    private int coachid;
    private String headimg;
    private int id;
    private String name;
    /**
     * selected has a setter but no getter here, yet it still travels through the parcel as one
     * byte.
     */
    private boolean selected;
    private String skill;
    private int uid;

    public int getCo_id() {
        return co_id;
    }

    public void setCo_id(int co_id) {
        this.co_id = co_id;
    }

    public int getCoachid() {
        return coachid;
    }

    public void setCoachid(int coachid) {
        this.coachid = coachid;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Leaves the ints at 0 and the strings null, so the object is filled through its setters.
     */
    public Coach() {
    }

    /**
     * Reads must follow writeToParcel in exactly the same order: int, int, string, int, string,
     * byte, string, int. Adding or moving a field means changing both methods together, or values
     * land in the wrong fields.
     */
    protected Coach(Parcel in) {
        this.co_id = in.readInt();
        this.coachid = in.readInt();
        this.headimg = in.readString();
        this.id = in.readInt();
        this.name = in.readString();
        // Any nonzero byte means true, which matches the 1 or 0 that writeToParcel writes.
        this.selected = in.readByte() != 0;
        this.skill = in.readString();
        this.uid = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.co_id);
        dest.writeInt(this.coachid);
        dest.writeString(this.headimg);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.skill);
        dest.writeInt(this.uid);
    }

    /**
     * Android needs this public static field, named CREATOR, to unparcel the class; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<Coach> CREATOR = new Creator<Coach>() {
        @Override
        public Coach createFromParcel(Parcel source) {
            return new Coach(source);
        }

        @Override
        public Coach[] newArray(int size) {
            return new Coach[size];
        }
    };
}
