/*
 * Holds a named video list with an image, a suit string and a list of MyGroips entries. The outer
 * class uses Java serialization only. Each MyGroips also implements Android's Parcelable, so it
 * can be written into a Parcel on its own.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class VideosList implements Serializable {
    /**
     * Null until set. The getter returns this same list, not a copy.
     */
    private List<VideosList.MyGroips> groups;
    private String image;
    private String name;
    private String suit;

    public List<VideosList.MyGroips> getGroups() {
        return groups;
    }

    public void setGroups(List<VideosList.MyGroips> groups) {
        this.groups = groups;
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

    public String getSuit() {
        return suit;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public static class MyGroips implements Parcelable, Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public MyGroips() {
        }

        /**
         * Reads id, then name, in the order writeToParcel writes them. Swapping either side would
         * put the id into name and the name into id.
         */
        protected MyGroips(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        /**
         * Android looks up this public static final field by the name CREATOR to rebuild a
         * MyGroips from a Parcel.
         */
        public static final Creator<MyGroips> CREATOR = new Creator<MyGroips>() {
            @Override
            public MyGroips createFromParcel(Parcel source) {
                return new MyGroips(source);
            }

            @Override
            public MyGroips[] newArray(int size) {
                return new MyGroips[size];
            }
        };
    }
}
