/*
 * Subclass of NumberProgressBar that adds no behaviour; the one-argument constructor passes null
 * attributes to the library constructor.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * Progress bar of the update download dialog.
 */
public class MyNumberProgressBar extends NumberProgressBar {

    public MyNumberProgressBar(Context context) {
        this(context, null);
    }

    public MyNumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
