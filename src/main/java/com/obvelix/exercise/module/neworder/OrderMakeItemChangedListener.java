/*
 * Holds an OrderMakeActivity and answers DiscreteScrollView's item-changed callback. That callback
 * receives the new position and a view holder that may be null.
 */
package com.obvelix.exercise.module.neworder;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.obvelix.exercise.widget.DiscreteScrollView;

class OrderMakeItemChangedListener implements DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
    final OrderMakeActivity activity;

    OrderMakeItemChangedListener(OrderMakeActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Item changes are ignored. Lesson switching happens in
     * OrderMakeScrollStateChangeListener.onScrollEnd.
     */
    @Override
    public void onItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int i) {
    }
}
