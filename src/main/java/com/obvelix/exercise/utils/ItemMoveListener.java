package com.obvelix.exercise.utils;

/**
 * List adapter whose rows can be dragged to another place or swiped away.
 */
public interface ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
