/*
 * Builds a full-width popup of three stacked text rows in code, with no layout resource. Callers
 * attach a click listener to each row through the three typed setters, mark the chosen row with
 * setCheckedType, and dismiss the popup with close. The three listener interfaces add nothing to
 * View.OnClickListener except telling the setters apart.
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
 * Member filter popup: all members, annual-card members, stored-value members.
 */
public class MemberPopView extends PopupWindow {

    public interface AllOnClickListener extends View.OnClickListener {
    }

    public interface NewOnClickListener extends View.OnClickListener {
    }

    public interface CardOnClickListener extends View.OnClickListener {
    }

    /**
     * Indexes 0, 1 and 2 follow the order of the names below and match the type values of
     * setCheckedType.
     */
    private final TextView[] items = new TextView[3];

    public MemberPopView(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        String[] names = {"全部会员", "年卡会员", "储值会员"};
        for (int i = 0; i < names.length; i++) {
            items[i] = new TextView(context);
            items[i].setText(names[i]);
            items[i].setPadding(40, 30, 40, 30);
            layout.addView(items[i]);
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The background is transparent but must be present, because on older platform versions
        // PopupWindow only dismisses on an outside touch when it has one.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup starts with the first row checked.
        setCheckedType(0);
    }

    public void setAllOnClickListener(AllOnClickListener listener) {
        items[0].setOnClickListener(listener);
    }

    public void setNewOnClickListener(NewOnClickListener listener) {
        // This listener is bound to the middle row.
        items[1].setOnClickListener(listener);
    }

    public void setCardOnClickListener(CardOnClickListener listener) {
        items[2].setOnClickListener(listener);
    }

    /**
     * Marks option type (0 all, 1 annual card, 2 stored value) as chosen.
     */
    public void setCheckedType(int type) {
        for (int i = 0; i < items.length; i++) {
            // A type outside 0 to 2 leaves every row unselected and dark grey.
            items[i].setSelected(i == type);
            items[i].setTextColor(i == type ? Color.rgb(0x2e, 0x7d, 0x32) : Color.DKGRAY);
        }
    }

    public void close() {
        dismiss();
    }
}
