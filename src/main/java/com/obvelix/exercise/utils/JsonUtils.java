package com.obvelix.exercise.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Json Convert utils
 */
@SuppressWarnings("rawtypes")
public class JsonUtils {

    private static b.b.a.q builder;

    static {
        // Built once in the static initializer and shared by every caller.
        b.b.a.r br = new b.b.a.r();
        br.a("EEE MMM dd yyyy HH:mm:ss zzz");
        builder = br.a();
    }

    public static List parseArray(String jsonStr, Class clazz) {
        return JSON.parseArray(jsonStr, clazz);
    }

    public static List parseElements(String jsonStr, Class clazz) {
        List modelList = new ArrayList();
        try {
            // An IllegalStateException stops the loop and returns the elements added so far. Bad
            // input yields a partial or empty list.
            for (b.b.a.w json : new b.b.a.B().a(jsonStr).a()) {
                modelList.add(parseObject(json.toString(), clazz));
            }
        } catch (IllegalStateException e) {
        }
        return modelList;
    }

    public static Object parseObject(String jsonStr, Class clazz) {
        // Null input gives null. JSON that is not an object fails the cast.
        if (jsonStr == null)
            return null;
        return JSON.toJavaObject((JSONObject) JSON.parse(jsonStr), clazz);
    }

    public static Object parseJsonObject(String jsonStr, Class clazz) {
        return parseObject(((JSONObject) JSON.parse(jsonStr)).toString(), clazz);
    }
}
