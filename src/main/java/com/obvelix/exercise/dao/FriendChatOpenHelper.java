/*
 * Opens XMPPChat.db at schema version 2 and creates the single chat table that ChatDao reads and
 * writes.
 */
package com.obvelix.exercise.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 创建数据库，表
 */
public class  FriendChatOpenHelper extends SQLiteOpenHelper {

    public FriendChatOpenHelper(Context context) {

        // A fresh install runs only onCreate, which already includes state. onUpgrade therefore
        // matters only for databases still at version 1.
        super(context, "XMPPChat.db", null, 2);

    }

    //创建表
    @Override
    public void onCreate(SQLiteDatabase db) {

        String sql = "create table chat(" +
                "id integer primary key autoincrement," +
                "main text," +
                "too text," +
                "type text," +
                "headurl text," +
                "lessonTime text," +
                "shopAddress text," +
                "text text," +
                "lessonID text," +
                "lessonName text," +
                "state text," +
                "itemType integer," +
                "time text," +
                "shopName text," +
                "text1 text," +
                "text2 text," +
                "text3 text," +
                "text4 text," +
                "text5 text" +
                ")";

        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading from version 1 adds the state column with default '0', so existing rows read
        // as state "0". Any other old version leaves the table as it is.
        if (oldVersion == 1) {
            db.execSQL("ALTER TABLE chat ADD state default '0'");
        }

    }
}
