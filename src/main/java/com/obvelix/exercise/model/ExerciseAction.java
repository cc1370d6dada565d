/*
 * Represents one exercise action: a description, name, image path, timing and count strings, an
 * int id, and a section string naming its group. It implements MultiItemEntity with a fixed item
 * type, and Parcelable so actions can travel in an Intent or Bundle. writeToParcel and the Parcel
 * constructor must keep the same field order. Three public constructors exist: empty, all fields
 * except section, or all eight fields.
 */
package com.obvelix.exercise.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/***
 * 运动动作的实体
 */

public class ExerciseAction implements MultiItemEntity, Parcelable {


    /**
     * action_title : 平躺，抬头，双脚微张，勾脚尖，分别向左和向右伸展脚跟，膝盖伸直，收紧腹部，向前伸展身体。
     * id : 9
     * section_time : 2
     * train_count :
     * name : 准备
     * train_time :
     * title_img : /Picture/Temporys/20170823/599cbc9f94567.jpg
     */

    private String action_title;//标题
    private int id;//id
    private String section_time;//部分动作时间
    private String train_count;//多少个
    private String name;//名称
    private String train_time;//训练时间(动作时间)
    private String title_img;//图片

    /***
     * 动作组（热身放松还是正式训练）
     */
    private String section;

    /**
     * Declared explicitly because the other constructors remove Java's implicit no-argument one.
     * An action built this way has id 0 and every string null.
     */
    public ExerciseAction() {
    }

    public String getAction_title() {
        return action_title;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns 1 for every instance, whatever its section or other fields, so all actions share one
     * row type in a multi-type adapter. Other entity types in the same list need different values.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public String getSection() {
        return section;
    }

    public String getSection_time() {
        return section_time;
    }

    public String getTitle_img() {
        return title_img;
    }

    public String getTrain_count() {
        return train_count;
    }

    public String getTrain_time() {
        return train_time;
    }

    public void setAction_title(String action_title) {
        this.action_title = action_title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSection_time(String section_time) {
        this.section_time = section_time;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public void setTrain_count(String train_count) {
        this.train_count = train_count;
    }

    public void setTrain_time(String train_time) {
        this.train_time = train_time;
    }

    /**
     * Each string field is quoted, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "ExerciseAction{" +
                "action_title='" + action_title + '\'' +
                ", id=" + id +
                ", section_time='" + section_time + '\'' +
                ", train_count='" + train_count + '\'' +
                ", name='" + name + '\'' +
                ", train_time='" + train_time + '\'' +
                ", title_img='" + title_img + '\'' +
                ", section='" + section + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eight fields in the order the Parcel constructor reads them. writeString accepts
     * null, and readString gives null back, so unset strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action_title);
        dest.writeInt(this.id);
        dest.writeString(this.section_time);
        dest.writeString(this.train_count);
        dest.writeString(this.name);
        dest.writeString(this.train_time);
        dest.writeString(this.title_img);
        dest.writeString(this.section);
    }

    /**
     * Leaves section null, which then prints as 'null' in toString and is parcelled as null.
     */
    public ExerciseAction(String action_title, int id, String section_time, String train_count, String name, String train_time, String title_img) {
        this.action_title = action_title;
        this.id = id;
        this.section_time = section_time;
        this.train_count = train_count;
        this.name = name;
        this.train_time = train_time;
        this.title_img = title_img;
    }

    public ExerciseAction(String action_title, int id, String section_time, String train_count, String name, String train_time, String title_img, String section) {
        this.action_title = action_title;
        this.id = id;
        this.section_time = section_time;
        this.train_count = train_count;
        this.name = name;
        this.train_time = train_time;
        this.title_img = title_img;
        this.section = section;
    }

    /**
     * The reads mirror writeToParcel exactly. A new field must be added at the same position in
     * both, or every later field reads the wrong value.
     */
    protected ExerciseAction(Parcel in) {
        this.action_title = in.readString();
        this.id = in.readInt();
        this.section_time = in.readString();
        this.train_count = in.readString();
        this.name = in.readString();
        this.train_time = in.readString();
        this.title_img = in.readString();
        this.section = in.readString();
    }


    /**
     * Android finds this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<ExerciseAction> CREATOR = new Creator<ExerciseAction>() {
        @Override
        public ExerciseAction createFromParcel(Parcel source) {
            return new ExerciseAction(source);
        }

        @Override
        public ExerciseAction[] newArray(int size) {
            return new ExerciseAction[size];
        }
    };
}
