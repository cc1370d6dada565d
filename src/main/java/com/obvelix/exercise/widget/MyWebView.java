/*
 * Subclass of WebView that adds no behaviour; the one-argument constructor delegates with null
 * attributes.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView of the body-test report pages.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
