/*
 * Holds one chat entry as fourteen values, set once through the constructor and read back through
 * getters. There are no setters, so changing an entry means building a new one. It implements the
 * adapter library's MultiItemEntity, whose getItemType lets a multi-type adapter pick a row layout
 * for each entry.
 */
package com.obvelix.exercise.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class XmppChat implements MultiItemEntity {
    private Long id;
    private String main;
    private String too;
    private String type;
    private String headurl;
    private String lessonTime;
    private String address;
    private String text;
    private String lessonID;
    private String lessonName;
    private String state;
    /**
     * Separate from the string field type. getItemType returns this int, so the adapter's layout
     * choice follows itemType alone.
     */
    private int itemType;
    private String time;
    private String shopName;

    /**
     * Arguments are positional and most share the String type, so swapping two of them still
     * compiles and silently stores values in the wrong fields.
     */
    public XmppChat(Long id, String main, String too, String type, String headurl, String lessonTime, String address, String text, String lessonID, String lessonName, String state, int itemType, String time, String shopName) {
        this.id = id;
        this.main = main;
        this.too = too;
        this.type = type;
        this.headurl = headurl;
        this.lessonTime = lessonTime;
        this.address = address;
        this.text = text;
        this.lessonID = lessonID;
        this.lessonName = lessonName;
        this.state = state;
        this.itemType = itemType;
        this.time = time;
        this.shopName = shopName;
    }

    public Long getId() {
        return id;
    }

    public String getMain() {
        return main;
    }

    public String getToo() {
        return too;
    }

    public String getType() {
        return type;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getLessonTime() {
        return lessonTime;
    }

    public String getAddress() {
        return address;
    }

    public String getText() {
        return text;
    }

    public String getLessonID() {
        return lessonID;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getState() {
        return state;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTime() {
        return time;
    }

    public String getShopName() {
        return shopName;
    }
}
