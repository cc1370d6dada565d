/*
 * Stores strings and Gson-serialized objects in private SharedPreferences files. Each fixed
 * setting (checked, settingchecked, visi, setUserIden, location) lives in a file whose name equals
 * its key. Getters return an empty string when nothing is stored. The generic methods take the
 * file name and key from the caller, and putObject with getObject round-trips any object through
 * JSON. The string setters use commit and block until written, while putObject uses apply.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SharedPrefsUtils {

    public static String getChecked(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("checked", Context.MODE_PRIVATE);
        // Gives an empty string if setChecked has never run.
        return sharedPreferences.getString("checked", "");
    }

    public static void setChecked(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("checked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("checked", str);
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        editor.commit();
    }

    public static void setSettingChecked(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settingchecked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("settingchecked", str);
        editor.commit();
    }

    public static String getVisi(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("visi", Context.MODE_PRIVATE);
        return sharedPreferences.getString("visi", "");
    }

    public static void setUserIdentity(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setUserIden", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("setUserIden", str);
        editor.commit();
    }

    public static void putObject(Context ctx, String name, String key, Object object) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        // Gson serializes by the object's runtime fields, and a null object becomes the string
        // "null".
        String objectStr = gson.toJson(object);
        editor.putString(key, objectStr);
        // apply returns before the disk write finishes, unlike the commit used by the string
        // setters.
        editor.apply();
    }

    public static void setVisi(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("visi", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("visi", str);
        editor.commit();
    }


    /**
     * Reads the file and key written by setSettingChecked, with an empty string when unset.
     */
    public static String getSettingChecked(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("settingchecked", Context.MODE_PRIVATE);
        return sharedPreferences.getString("settingchecked", "");
    }

    public static String getLocation(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        return sharedPreferences.getString("location", "");
    }

    /**
     * Reads back what setUserIdentity stored, or an empty string.
     */
    public static String getUserIdentity(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("setUserIden", Context.MODE_PRIVATE);
        return sharedPreferences.getString("setUserIden", "");
    }

    /**
     * Writes value under key inside file name, the entry that getStringByKey reads.
     */
    public static void putStringByKey(Context ctx, String name, String key, String value) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * clazz is a raw Class, so the caller must cast the returned Object.
     */
    public static Object getObject(Context ctx, String name, String key, Class clazz) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        // A missing key yields an empty string, which Gson parses to null.
        String jsonString = sp.getString(key, "");
        Gson gson = new Gson();
        // Stored JSON that does not fit clazz makes Gson throw JsonSyntaxException.
        Object t = gson.fromJson(jsonString, clazz);
        return t;
    }

    /**
     * Reads the entry keyed by str in file name. It pairs with putStringByKey.
     */
    public static String getStringByKey(Context context, String name, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sharedPreferences.getString(str, "");
    }

    /**
     * The value is stored under a key equal to the file name, the entry getString2 reads back when
     * given the same name.
     */
    public static void putStringByName(Context ctx, String name, String key, String value) {
        SharedPreferences sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(name, value);
        editor.commit();
    }

    /**
     * Reads the entry whose key equals the file name, as putStringByName writes it; empty string
     * if absent.
     */
    public static String getString2(Context c, String name) {
        SharedPreferences sp = c.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.getString(name, "");
    }

}
