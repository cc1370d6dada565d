/*
 * Opens XMPPMessage.db at schema version 1 and creates the message table MessageDao uses. The
 * table holds id, owner, contact, sender name, type, content, time, head URL and spare columns.
 */
package com.obvelix.exercise.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class  MessageOpenHelper extends SQLiteOpenHelper {

    public MessageOpenHelper(Context context) {

        super(context, "XMPPMessage.db", null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        String sql = "create table message(" +
                "id integer primary key autoincrement," +
                "main text," +
                "too text," +
                "fromName text," +
                "type text," +
                "content text," +
                "time text," +
                "result integer," +
                "headUrl text," +
                "data1 text," +
                "data2 text," +
                "data3 text," +
                "data4 text," +
                "data5 text" +
                ")";

        db.execSQL(sql);
    }

    /**
     * With the version fixed at 1, an existing database is never below the requested version, so
     * this is never called. Raising the version would leave the table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
