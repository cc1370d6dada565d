/*
 * JSON helpers built on fastjson; parseElements uses Gson's parser to split an array, then binds
 * each element through fastjson.
 */
package com.obvelix.exercise.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Json Convert utils
 */
@SuppressWarnings("rawtypes")
public class JsonUtils {

    private static Gson builder;

    static {
        GsonBuilder br = new GsonBuilder();
        br.setDateFormat("EEE MMM dd yyyy HH:mm:ss zzz");
        builder = br.create();
    }

    public static List parseArray(String jsonStr, Class clazz) {
        return JSON.parseArray(jsonStr, clazz);
    }

    /**
     * Each element is turned back into a string and passed to parseObject. Input that is not an
     * array makes getAsJsonArray throw IllegalStateException, which is caught, and the empty list
     * is returned.
     */
    public static List parseElements(String jsonStr, Class clazz) {
        List modelList = new ArrayList();
        try {
            for (JsonElement json : new JsonParser().parse(jsonStr).getAsJsonArray()) {
                modelList.add(parseObject(json.toString(), clazz));
            }
        } catch (IllegalStateException e) {
        }
        return modelList;
    }

    public static <T> T parseObject(String jsonStr, Class<T> clazz) {
        // A null string gives null rather than an exception.
        if (jsonStr == null)
            return null;
        return JSON.toJavaObject((JSONObject) JSON.parse(jsonStr), clazz);
    }

    public static <T> T parseJsonObject(String jsonStr, Class<T> clazz) {
        return parseObject(((JSONObject) JSON.parse(jsonStr)).toString(), clazz);
    }
}
