/*
 * ItemTouchHelper callback that forwards drag moves and swipes of RecyclerView rows to an
 * ItemMoveListener, which must update its own data.
 */
package com.obvelix.exercise.utils;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 实现拖动和滑动的回调
 */

public class SimpleItemTouchCallBack extends ItemTouchHelper.Callback {

    private ItemMoveListener adapter;
    private boolean swipeEnabled = true; //滑动使能  默认打开
    private boolean longPressDragEnabled = false;   //拖动使能 默认关闭

    public SimpleItemTouchCallBack(ItemMoveListener a) {
        this.adapter = a;

    }

    /**
     * With long-press drag off, a drag starts only when code calls startDrag on the
     * ItemTouchHelper.
     */
    public void setLongPressDragEnabled(boolean enabled) {
        longPressDragEnabled = enabled;
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    /**
     * Rows may be dragged up or down and swiped only to the left. These flags hold regardless of
     * the two switches, which only decide whether touch starts the gesture.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.LEFT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    /**
     * The listener receives both adapter positions and must move the item itself; returning true
     * tells the helper the move happened, so dragging continues from the new position.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getAdapterPosition(),target.getAdapterPosition());
        return true;
    }

    /**
     * Called once a row has been swiped off to the left; the listener gets its adapter position so
     * it can remove the item.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        //监听滑动
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

}
