/*
 * Carries only a view type for a chat list item. It returns that type through MultiItemEntity so a
 * multi-type adapter can pick a layout.
 */
package com.obvelix.exercise.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Chat
 */

public class ChatBean implements MultiItemEntity {
    /**
     * Eight type codes: 0 to 3 for the LEFT variants and 4 to 7 for the RIGHT ones. itemType is
     * not checked against them.
     */
    public static final int LEFT1=0;
    public static final int LEFT2=1;
    public static final int LEFT3=2;
    public static final int LEFT4=3;
    public static final int RIGHT1=4;
    public static final int RIGHT2=5;
    public static final int RIGHT3=6;
    public static final int RIGHT4=7;

    private int itemType;

    public ChatBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
