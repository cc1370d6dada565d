/*
 * Carries an id, image and name and implements Android's Parcelable so it can be placed in an
 * Intent or Bundle. writeToParcel writes the three Strings, and the Parcel constructor reads them
 * back in the same order through CREATOR.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftSort implements Parcelable {
    private String id;
    private String image;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GiftSort() {
    }

    /**
     * The read order must match writeToParcel exactly (id, image, name); reordering either side
     * swaps values between fields.
     */
    protected GiftSort(Parcel in) {
        this.id = in.readString();
        this.image = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.image);
        dest.writeString(this.name);
    }

    /**
     * Android looks this field up by its exact name CREATOR. newArray returns an array of nulls
     * for the framework to fill.
     */
    public static final Creator<GiftSort> CREATOR = new Creator<GiftSort>() {
        @Override
        public GiftSort createFromParcel(Parcel source) {
            return new GiftSort(source);
        }

        @Override
        public GiftSort[] newArray(int size) {
            return new GiftSort[size];
        }
    };
}
