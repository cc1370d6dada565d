/*
 * Keeps RoundImageView's clipping but swaps the circle for a fixed 4 dp corner radius.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Picture with 4 dp rounded corners.
 */
public class Round4ImageView extends RoundImageView {

    public Round4ImageView(Context context) {
        this(context, null);
    }

    public Round4ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float cornerRadius() {
        // At density 3 this is 12 px.
        return 4 * getResources().getDisplayMetrics().density;
    }
}
