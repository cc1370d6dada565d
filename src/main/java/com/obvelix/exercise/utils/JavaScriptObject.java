/*
 * Holds a Context and reports itself as the string "android" from toString.
 */
package com.obvelix.exercise.utils;

import android.content.Context;

public class JavaScriptObject {

    Context context;

    public JavaScriptObject(Context context) {
        this.context = context;
    }

    @Override
    public String toString() {
        return "android";
    }
}
