/*
 * A ListView that acts as a scroll wheel: a BaseWheelAdapter from the wheelview library supplies
 * the rows, and the constructor attaches scroll, click and layout listeners. When scrolling stops,
 * setScrolling posts settleTask with a 150 ms delay. onSettled then finds the middle row, stores
 * currentPosition, restyles the rows through layoutItems and sends message 256 to the handler.
 * setSelection and resetData post their work instead of applying it at once. setWheelData throws
 * unless setWheelAdapter was called first.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.common.WheelViewException;
import com.wx.wheelview.widget.WheelView;

import java.util.HashMap;
import java.util.List;

/**
 * Scroll wheel for picking one of a list (times, lesson types): the chosen item sits in the
 * middle, shown larger, and is reported when the wheel settles.
 */
public class MyWheelView<T> extends ListView {

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    public interface OnWheelItemClickListener<T> {
        void onItemClick(int position, T t);
    }

    /**
     * Look of the wheel; colours and drawables are resource ids, -1 leaves the default.
     */
    public static class WheelStyle {
        /**
         * layoutItems reads the colour fields, textAlpha and selectedTextZoom: -1 colours fall
         * back to black for the chosen row and grey for the others, a negative alpha means opaque,
         * and a zoom of 0 or less means 1.
         */
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public float textAlpha = -1;
        public float selectedTextZoom = -1;
        public int background = -1;
        public int itemBackground = -1;
        public int borderDrawable = -1;
        public int selectorDrawable = -1;
        public int lineSpacing = -1;
        public float lineSpacingScale = -1;
        public Drawable backgroundDrawable;
    }

    int itemHeight = 0;
    /**
     * Number of rows shown at once; visibleItemCount / 2, which is 1 for 3 rows, is the step from
     * the first visible row to the middle one.
     */
    int visibleItemCount = 3;
    WheelStyle style = new WheelStyle();
    List<T> dataList;
    /**
     * Maps each item of this wheel to a list; join() replaces the map.
     */
    HashMap<T, List> joinList = new HashMap<>();
    MyWheelView joinWheelView;
    OnWheelItemSelectedListener<T> onWheelItemSelectedListener;
    OnWheelItemClickListener<T> onWheelItemClickListener;
    private BaseWheelAdapter<T> wheelAdapter;
    private WheelView.Skin skin = WheelView.Skin.None;
    private boolean loop;
    private boolean scrolling;
    /**
     * Index of the chosen item. onSettled keeps it within the data, but scrollToOffset only keeps
     * it at 0 or above.
     */
    private int currentPosition;
    private final Handler handler = new WheelHandler(this);
    /**
     * One shared instance, so that removeCallbacks in setScrolling can cancel a settle that is
     * still pending.
     */
    private final Runnable settleTask = new Runnable() {
        @Override
        public void run() {
            onSettled();
        }
    };

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new WheelScrollListener(this));
        setOnItemClickListener(new WheelItemClickListener(this));
        getViewTreeObserver().addOnGlobalLayoutListener(new WheelLayoutListener(this));
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        // The adapter gets the wheel size and loop flag before it is attached, along with any data
        // already set.
        wheelAdapter.setWheelSize(visibleItemCount).setLoop(loop);
        if (dataList != null) {
            wheelAdapter.setData(dataList);
        }
        super.setAdapter(adapter);
    }

    public void setWheelData(List<T> list) {
        if (wheelAdapter == null) {
            throw new WheelViewException("wheel adapter is null.");
        }
        dataList = list;
        wheelAdapter.setData(list);
        // Keeps the old position if it still fits and otherwise moves to the last item. A null or
        // empty list goes to 0; position 7 with 5 items gives 4. The selection is posted through
        // setSelection.
        selectPosition(this, Math.min(currentPosition, list == null || list.isEmpty() ? 0 : list.size() - 1));
    }

    /**
     * New data for a wheel joined to another: shown from its first item.
     */
    public void resetData(List<T> list) {
        post(new SetWheelDataTask(this, list));
    }

    /**
     * This wheel's items each pick a list for the joined wheel.
     */
    public void join(MyWheelView wheelView, HashMap<T, List> joinList) {
        this.joinWheelView = wheelView;
        this.joinList = joinList;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        // Without an adapter the flag is only stored; setWheelAdapter applies it later.
        if (wheelAdapter != null) {
            wheelAdapter.setLoop(loop);
        }
    }

    public void setSkin(WheelView.Skin skin) {
        this.skin = skin;
    }

    public void setStyle(WheelStyle style) {
        this.style = style;
        if (style.background != -1) {
            // The drawable is resolved once here; the other style fields are read on every
            // refresh.
            style.backgroundDrawable = ContextCompat.getDrawable(getContext(), style.background);
        }
        refreshItems();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        onWheelItemSelectedListener = listener;
    }

    public void setOnWheelItemClickListener(OnWheelItemClickListener<T> listener) {
        onWheelItemClickListener = listener;
    }

    @Override
    public void setSelection(int selection) {
        // Posted, so the selection runs after the current message; selectPosition also goes
        // through this method.
        post(new SelectPositionTask(this, selection));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public T getSelectionItem() {
        // Clamped to the last item, because currentPosition can be past the end of the list.
        return dataList == null || dataList.isEmpty() ? null : dataList.get(Math.min(currentPosition, dataList.size() - 1));
    }

    /**
     * Marks the row in the middle (index, among visible rows from first) as chosen: larger and
     * opaque, the others dimmed.
     */
    void layoutItems(int first, int index, int half) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // first is an adapter position, so the child index is offset by it before comparing
            // with index.
            boolean selected = first + i == index;
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                int color = selected ? style.selectedTextColor : style.textColor;
                // Style colours are resource ids; -1 falls back to black for the chosen row and
                // grey for the others.
                text.setTextColor(color != -1 ? ContextCompat.getColor(getContext(), color) : (selected ? Color.BLACK : Color.GRAY));
            }
            // The chosen row is always opaque; the other rows use textAlpha when it is 0 or more.
            child.setAlpha(selected || style.textAlpha < 0 ? 1f : style.textAlpha);
            float zoom = selected && style.selectedTextZoom > 0 ? style.selectedTextZoom : 1f;
            child.setScaleX(zoom);
            child.setScaleY(zoom);
        }
    }

    private void refreshItems() {
        // The middle row is currentPosition plus half the visible count: position 5 with 3 rows
        // gives 6.
        layoutItems(getFirstVisiblePosition(), currentPosition + visibleItemCount / 2, visibleItemCount / 2);
    }

    /**
     * After a scroll settles: the row now in the middle becomes the chosen one.
     */
    private void onSettled() {
        // Nothing to do without data or without laid-out rows.
        if (dataList == null || dataList.isEmpty() || getChildCount() == 0) return;
        View first = getChildAt(0);
        // When the first visible row is more than half scrolled off, the next row counts as the
        // middle. A 60 px row with bottom 20 gives 20 < 30, so row is first + 1.
        int row = getFirstVisiblePosition() + (first.getBottom() < first.getHeight() / 2 ? 1 : 0);
        // Clamped to the range 0 to size - 1.
        currentPosition = Math.max(0, Math.min(row, dataList.size() - 1));
        refreshItems();
        // Message 256 is sent only if no new scroll has started during the 150 ms delay.
        if (!scrolling) {
            handler.sendEmptyMessage(256);
        }
    }

    static int getOffsetForPosition(MyWheelView wheelView, int position) {
        return position * wheelView.itemHeight;
    }

    static void scrollToOffset(MyWheelView wheelView, int offset) {
        // Turns pixels into a row index; offset 250 with 100 px rows gives row 2. With itemHeight
        // 0 the offset itself is used as the index.
        int position = wheelView.itemHeight == 0 ? offset : offset / wheelView.itemHeight;
        wheelView.currentPosition = Math.max(0, position);
        wheelView.setSelectionFromTop(wheelView.currentPosition, 0);
        wheelView.refreshItems();
        // Unlike onSettled, this sends 256 whatever the scrolling flag is.
        wheelView.handler.sendEmptyMessage(256);
    }

    static void setScrolling(MyWheelView wheelView, boolean scrolling) {
        wheelView.scrolling = scrolling;
        if (!scrolling) {
            wheelView.refreshItems();
            // Cancels any earlier settle, so only the last stop within 150 ms reaches onSettled.
            wheelView.removeCallbacks(wheelView.settleTask);
            wheelView.postDelayed(wheelView.settleTask, 150L);
        }
    }

    static void selectPosition(MyWheelView wheelView, int position) {
        wheelView.setSelection(position);
    }

    /**
     * Pixels to scroll so that the row at the given offset lines up.
     */
    static int computeScrollDistance(MyWheelView wheelView, float offset) {
        return (int) offset;
    }
}
