/*
 * Fills a white vertical list with four text rows and makes the popup full width, focusable and
 * closable by touching outside. Each setter binds a click listener to one fixed row, and
 * selectItem recolours the rows to mark one choice.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Sort popup of the booking list: earliest, latest, nearest, longest.
 */
public class SortPopView extends PopupWindow {

    /**
     * Index order matches the setters: 0 before, 1 late, 2 near, 3 long.
     */
    private final TextView[] items = new TextView[4];

    public SortPopView(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        String[] names = {"时间最早", "时间最晚", "距离最近", "时长最长"};
        for (int i = 0; i < names.length; i++) {
            items[i] = new TextView(context);
            items[i].setText(names[i]);
            // The padding is in raw pixels, not dp.
            items[i].setPadding(40, 30, 40, 30);
            layout.addView(items[i]);
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setBeforeOnClickListener(View.OnClickListener listener) {
        items[0].setOnClickListener(listener);
    }

    public void setLateOnClickListener(View.OnClickListener listener) {
        items[1].setOnClickListener(listener);
    }

    public void setNearOnClickListener(View.OnClickListener listener) {
        items[2].setOnClickListener(listener);
    }

    public void setLongOnClickListener(View.OnClickListener listener) {
        items[3].setOnClickListener(listener);
    }

    /**
     * Marks sort index (0 to 3) as chosen.
     */
    public void selectItem(int index) {
        for (int i = 0; i < items.length; i++) {
            // Any index outside 0 to 3 leaves every row unselected and grey.
            items[i].setSelected(i == index);
            // The chosen row gets the fixed RGB colour and the others dark grey, so at most one
            // row stands out.
            items[i].setTextColor(i == index ? Color.rgb(0x2e, 0x7d, 0x32) : Color.DKGRAY);
        }
    }
}
