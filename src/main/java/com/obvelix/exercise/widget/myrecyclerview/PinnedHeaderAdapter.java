/*
 * RecyclerView adapter base whose isPinnedHeader tells PinnedHeaderItemDecoration which adapter
 * positions are headers to stick at the top.
 */
package com.obvelix.exercise.widget.myrecyclerview;

import android.support.v7.widget.RecyclerView;

/**
 * 悬浮Item的适配器，在实现具体悬浮样式的时候，只需要继承此类
 */
public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<VH> {

    public abstract boolean isPinnedHeader(int position);
}
