/*
 * Item decoration with two modes, chosen by constructor. The first sets a paint and draws a filled
 * bar of the given size after each visible child: below it in vertical lists, to its right in
 * horizontal ones. The second leaves paint null, so onDraw draws nothing and only the offsets
 * space the items. Both modes share getItemOffsets, which decides per position whether a trailing
 * gap is reserved.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Coloured lines of the given height between list rows, or plain gaps between items.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private int orientation = LinearLayoutManager.VERTICAL;
    private final int size;
    private Paint paint;
    /**
     * Integer.MAX_VALUE makes the row-end test in getItemOffsets fire, in practice, only for the
     * last adapter item.
     */
    private int spanCount = Integer.MAX_VALUE;
    private boolean includeEdge;

    public RecycleViewDivider(Context context, int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Gaps only: spacing after each item except the last of a row of spanCount, and around the
     * edges when includeEdge; horizontal lists get the gap on the right.
     */
    public RecycleViewDivider(int spanCount, int spacing, boolean includeEdge, boolean horizontal) {
        this.spanCount = spanCount;
        this.size = spacing;
        this.includeEdge = includeEdge;
        this.orientation = horizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With spanCount 3, positions 2, 5, 8 and so on, plus the final item, count as last and
        // lose the trailing gap unless includeEdge is set.
        boolean last = position == count - 1 || (position + 1) % spanCount == 0;
        int gap = last && !includeEdge ? 0 : size;
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // With includeEdge the first item also gets a leading gap: spacing 8 gives item 0 8 px
            // before it and 8 px after.
            outRect.set(includeEdge && position == 0 ? size : 0, 0, gap, 0);
        } else {
            outRect.set(0, includeEdge && position == 0 ? size : 0, 0, gap);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Null only for the gap-only constructor.
        if (paint == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
        }
    }
}
