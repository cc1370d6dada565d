/*
 * Draws grid dividers for a RecyclerView with one drawable. Each item is inset on its right and
 * bottom by the drawable's intrinsic size, and onDraw paints a line into the bottom gap and one
 * into the right gap of every visible child.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelix.exercise.R;

/**
 * 网格布局分割线
 *
 */

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Its intrinsic width and height set both the inset size and the line thickness.
	 */
	private Drawable divider;

	public DividerGridItemDecoration(Context context) {
		this.divider = ContextCompat.getDrawable(context, R.drawable.line_gary_item_decoration);
	}

	/**
	 * 绘制横向 item 分割线
	 *
	 * @param canvas
	 * @param parent
	 */
	public void drawHorizontal(Canvas canvas, RecyclerView parent) {
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			final int left = child.getLeft() - params.leftMargin;
			// The extra divider width stretches the bottom line under the right-hand gap, so both
			// lines meet at the corner. Example: a 2px divider on a child spanning 0 to 100 with
			// no margins gives a line from 0 to 102.
			final int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
			final int top = child.getBottom() + params.bottomMargin;
			final int bottom = top + divider.getIntrinsicHeight();
			divider.setBounds(left, top, right, bottom);
			divider.draw(canvas);
		}
	}

	/**
	 * 绘制纵向 item 分割线
	 *
	 * @param canvas
	 * @param parent
	 */
	public void drawVertical(Canvas canvas, RecyclerView parent) {
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);

			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			final int top = child.getTop() - params.topMargin;
			final int bottom = child.getBottom() + params.bottomMargin;
			// Starts at the child's right edge plus its margin, which is where getItemOffsets left
			// its gap.
			final int left = child.getRight() + params.rightMargin;
			final int right = left + divider.getIntrinsicWidth();

			divider.setBounds(left, top, right, bottom);
			divider.draw(canvas);
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
		// Every item gets the same right and bottom inset, including those in the last column or
		// row.
		outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		//绘制 item 分割线
		drawHorizontal(c, parent);
		drawVertical(c, parent);
	}

}
