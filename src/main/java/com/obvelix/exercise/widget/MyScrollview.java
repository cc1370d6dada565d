/*
 * Subclass of ScrollView that adds no behaviour; the one-argument constructor delegates with null
 * attributes.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView of the home and sport pages.
 */
public class MyScrollview extends ScrollView {

    public MyScrollview(Context context) {
        this(context, null);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
