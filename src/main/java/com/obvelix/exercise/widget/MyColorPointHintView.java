/*
 * Supplies the focus and normal dot drawables that the rollviewpager hint view requests, both
 * built by one helper from the stored colours and pixel size.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.hintview.ShapeHintView;

/**
 * Banner page dots in two colours, of the given width and height in pixels.
 */
public class MyColorPointHintView extends ShapeHintView {

    private final int focusColor;
    private final int normalColor;
    private final int width;
    private final int height;

    public MyColorPointHintView(Context context, int focusColor, int normalColor, int width, int height) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        this.width = width;
        this.height = height;
    }

    @Override
    public Drawable makeFocusDrawable() {
        return makeDot(focusColor);
    }

    @Override
    public Drawable makeNormalDrawable() {
        return makeDot(normalColor);
    }

    private Drawable makeDot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(color);
        // Half the smaller side rounds the short ends fully: 20 by 10 px gives radius 5 and a pill
        // shape, and equal sides give a circle.
        dot.setCornerRadius(Math.min(width, height) / 2f);
        // Sets the intrinsic size, which gives the dot its width and height when the hint view
        // places it.
        dot.setSize(width, height);
        return dot;
    }
}
