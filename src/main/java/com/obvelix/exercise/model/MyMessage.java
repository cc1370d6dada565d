/*
 * Models a list of TypeData records of five string fields each. The outer holder is only
 * Serializable, while TypeData is both Serializable and Parcelable, so single records can be
 * written to an Android Parcel directly while the holder relies on Java serialization.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class MyMessage implements Serializable {
    private List<MyMessage.TypeData> typeData;

    public List<MyMessage.TypeData> getTypeData() {
        return typeData;
    }

    public void setTypeData(List<MyMessage.TypeData> typeData) {
        this.typeData = typeData;
    }

    /**
     * Any of the five strings may be null; Parcel writes and reads null strings without error.
     */
    public static class TypeData implements Parcelable, Serializable {
        private String context;
        private String createtime;
        private String marked;
        private String param;
        private String title;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getMarked() {
            return marked;
        }

        public void setMarked(String marked) {
            this.marked = marked;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public TypeData() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them; adding or reordering a
         * field needs the same change in both places, or values land in the wrong fields.
         */
        protected TypeData(Parcel in) {
            this.context = in.readString();
            this.createtime = in.readString();
            this.marked = in.readString();
            this.param = in.readString();
            this.title = in.readString();
        }

        @Override
        public int describeContents() {
            // Returns 0 because the record holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.context);
            dest.writeString(this.createtime);
            dest.writeString(this.marked);
            dest.writeString(this.param);
            dest.writeString(this.title);
        }

        /**
         * Android finds this public static final CREATOR field by name to rebuild records, calling
         * the Parcel constructor for each one.
         */
        public static final Creator<TypeData> CREATOR = new Creator<TypeData>() {
            @Override
            public TypeData createFromParcel(Parcel source) {
                return new TypeData(source);
            }

            @Override
            public TypeData[] newArray(int size) {
                return new TypeData[size];
            }
        };
    }
}
