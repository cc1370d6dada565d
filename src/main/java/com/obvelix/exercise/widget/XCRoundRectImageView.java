/*
 * Only supplies the corner radius; all drawing is inherited from RoundImageView.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.obvelix.exercise.utils.RoundImageView;

/**
 * Picture with 10 dp rounded corners.
 */
public class XCRoundRectImageView extends RoundImageView {

    public XCRoundRectImageView(Context context) {
        this(context, null);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float cornerRadius() {
        // Density 2.0 gives 20 px; the value is recomputed on every call.
        return 10 * getResources().getDisplayMetrics().density;
    }
}
