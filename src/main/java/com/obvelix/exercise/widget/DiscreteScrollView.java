/*
 * A horizontal RecyclerView with a PagerSnapHelper, so a scroll comes to rest with one item
 * centred. While it scrolls, onScrolled passes each visible child and that child's distance from
 * the centre, measured in item widths, to the ScaleTransformer. When the scroll goes idle, a
 * ScrollSettleRunnable is posted. onScrollEnd finds the snapped view, tells every scroll listener,
 * and tells the item-changed listeners only when the position differs from the last one reported.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal carousel that settles on one item at a time and reports the item it settles on.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    /**
     * Raw types let listeners for any ViewHolder type share one list.
     */
    private final List<ScrollStateChangeListener> scrollListeners = new ArrayList<>();
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private ScaleTransformer itemTransformer;
    private boolean slideOnFling = true;
    /**
     * NO_POSITION until the first settle, so the first valid settled item always counts as a
     * change.
     */
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper does the settling; this view reads the result.
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        this.itemTransformer = transformer;
    }

    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    public void addScrollListener(ScrollStateChangeListener<?> listener) {
        scrollListeners.add(listener);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // With slideOnFling off, a fling is dropped and returns false, and the snap helper settles
        // the item once the drag stops.
        return slideOnFling && super.fling(velocityX, velocityY);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (itemTransformer != null) {
            float center = getWidth() / 2f;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childCenter = (child.getLeft() + child.getRight()) / 2f;
                // Distance in item widths, 0 at the centre: a child 300 px right of centre with
                // 300 px items gives 1.0. Math.max avoids dividing by a zero width.
                itemTransformer.transformItem(child, (childCenter - center) / Math.max(1, child.getWidth()));
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            // Posted, so the snap check runs after the current callback has returned.
            post(new ScrollSettleRunnable(this));
        }
    }

    @SuppressWarnings("unchecked")
    void onScrollEnd() {
        View snapView = snapHelper.findSnapView(getLayoutManager());
        // With no snap view, for example an empty list, nothing is reported.
        if (snapView == null) return;
        ViewHolder holder = getChildViewHolder(snapView);
        int position = holder.getAdapterPosition();
        for (ScrollStateChangeListener listener : scrollListeners) {
            // Scroll end is reported on every settle, even when the item has not changed.
            listener.onScrollEnd(holder, position);
        }
        if (position != currentPosition) {
            currentPosition = position;
            for (OnItemChangedListener listener : itemChangedListeners) {
                listener.onItemChanged(holder, position);
            }
        }
    }
}
