/*
 * Carries two dates, two numbers and a title, all kept as strings, and can be passed between
 * Android components through a Parcel.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewBodyDetailBean implements Parcelable {
    private String date1;
    private String date2;
    /**
     * The numbers are stored as text, so any arithmetic on them needs parsing by the caller.
     */
    private String num1;
    private String num2;
    private String title;

    public String getDate1() {
        return date1;
    }

    public void setDate1(String date1) {
        this.date1 = date1;
    }

    public String getDate2() {
        return date2;
    }

    public void setDate2(String date2) {
        this.date2 = date2;
    }

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NewBodyDetailBean() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them (date1, date2, num1, num2, title);
     * swapping two lines would silently swap values between fields.
     */
    protected NewBodyDetailBean(Parcel in) {
        this.date1 = in.readString();
        this.date2 = in.readString();
        this.num1 = in.readString();
        this.num2 = in.readString();
        this.title = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is the flags value returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date1);
        dest.writeString(this.date2);
        dest.writeString(this.num1);
        dest.writeString(this.num2);
        dest.writeString(this.title);
    }

    /**
     * Android looks up this field by name when unparceling; newArray lets typed arrays of the bean
     * be rebuilt too.
     */
    public static final Creator<NewBodyDetailBean> CREATOR = new Creator<NewBodyDetailBean>() {
        @Override
        public NewBodyDetailBean createFromParcel(Parcel source) {
            return new NewBodyDetailBean(source);
        }

        @Override
        public NewBodyDetailBean[] newArray(int size) {
            return new NewBodyDetailBean[size];
        }
    };
}
