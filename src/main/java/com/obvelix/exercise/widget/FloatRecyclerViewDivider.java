/*
 * Reserves a header-height strip above each row that begins a group, then paints group headers
 * over the list after the rows are drawn. It finds groups by comparing each position's group id
 * with the one before it, and takes the header text from the same provider. getItemOffsets makes
 * the room and onDrawOver fills it. The first visible row always gets its group's header pinned at
 * the top, pushed upward when the next group's first row is about to reach it.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * Group headers drawn above the first row of each group, the current group's header sticking to
 * the top of the list.
 */
public class FloatRecyclerViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Called with adapter positions; getGroupId must return a non-null value for every position,
     * since isGroupStart calls equals on it.
     */
    public interface GroupProvider {
        String getGroupName(int position);

        String getGroupId(int position);
    }

    private final GroupProvider provider;
    private final int headerHeight;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatRecyclerViewDivider(Context context, List<?> groups, GroupProvider provider) {
        this.provider = provider;
        float density = context.getResources().getDisplayMetrics().density;
        // 30 dp in pixels, e.g. 90 px at density 3; the offset and the painted header both use
        // this value, so they line up.
        headerHeight = (int) (30 * density);
        backgroundPaint.setColor(Color.rgb(0xf5, 0xf5, 0xf5));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(13 * density);
    }

    private boolean isGroupStart(int position) {
        return position == 0 || !provider.getGroupId(position).equals(provider.getGroupId(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows being removed report NO_POSITION and get no strip.
        outRect.set(0, position != RecyclerView.NO_POSITION && isGroupStart(position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            int top = child.getTop() - headerHeight;
            if (i == 0) {
                // Clamping to 0 keeps the current group's header stuck at the top while its rows
                // scroll under it.
                top = Math.max(0, top);
                int next = position + 1;
                // When the next row starts a new group and this row's bottom is less than one
                // header high, the header rides on that bottom: with 90 px headers and a bottom at
                // 40, top becomes -50, so the header slides off as the next one arrives.
                if (next < state.getItemCount() && isGroupStart(next) && child.getBottom() < headerHeight) {
                    top = child.getBottom() - headerHeight;
                }
            } else if (!isGroupStart(position)) {
                // Other rows get a header only when they start a group, and it fills the strip
                // reserved above them.
                continue;
            }
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + headerHeight, backgroundPaint);
            // Text starts half a header height in from the left padding, with its baseline at 70%
            // of the header height.
            c.drawText(provider.getGroupName(position), parent.getPaddingLeft() + headerHeight / 2f, top + headerHeight * 0.7f, textPaint);
        }
    }
}
