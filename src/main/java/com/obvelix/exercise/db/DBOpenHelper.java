/*
 * Creates and opens the SQLite file step.db at schema version 1, whose one table step holds rows
 * of curDate, curTime and totalSteps, all stored as text, with an id that SQLite assigns.
 */
package com.obvelix.exercise.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of the daily step counts (table "step").
 */
public class DBOpenHelper extends SQLiteOpenHelper {

    public DBOpenHelper(Context context) {
        // The last argument is the schema version; raising it makes SQLiteOpenHelper call
        // onUpgrade for files already on the device.
        super(context, "step.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when step.db does not exist yet; totalSteps is text, so any sum over it needs
        // a cast or parsing.
        db.execSQL("create table step(" +
                "id integer primary key autoincrement," +
                "curDate text," +
                "curTime text," +
                "totalSteps text" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
