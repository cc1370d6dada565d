/*
 * Flattens a list of ExpandableGroup into rows: each group gives a header row of view type 0,
 * which is also the pinned header, followed by its children when expanded, as type 1. getItemCount
 * rebuilds positionMap from flat position to group index, child index and child count, while
 * getItemViewType works the type out again by walking the groups.
 */
package com.obvelix.exercise.widget.myrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import java.util.List;

public abstract class RecyclerExpandBaseAdapter<G,C,VH extends RecyclerView.ViewHolder> extends PinnedHeaderAdapter<VH> {

    protected List<ExpandableGroup<G, C>> groups;

    protected SparseArray<ExpandPosition> positionMap;

    public RecyclerExpandBaseAdapter() {
        this(null);
    }


    public RecyclerExpandBaseAdapter(List<ExpandableGroup<G, C>> groups) {
        this.groups = groups;
        positionMap = new SparseArray<>();
    }

    @Override
    public boolean isPinnedHeader(int position) {
        return getItemViewType(position) == 0;
    }

    @Override
    public int getItemCount() {
        //当数据源为空时，返回的Item 总数为0
        if (groups == null || groups.isEmpty()) return 0;
        int positionIndex = 0;
        for (int i = 0; i < groups.size(); i++) {
            ExpandableGroup<G, C> item = groups.get(i);
            // 子项序号为-1表示group自己
            positionMap.put(positionIndex, new ExpandPosition(i, -1, item.getChildren() == null ? 0 : item.getChildren().size()));
            // group自己占用一项
            positionIndex++;

            // 如果展开，则要加上其孩子的量
            int end = item.getChildren() != null && item.isExpanded() ? positionIndex + item.getChildren().size() : positionIndex;

            for (int j = positionIndex; j < end; j++) {
                positionMap.put(j, new ExpandPosition(i, j - positionIndex, item.getChildren() == null ? 0 : item.getChildren().size()));
            }

            positionIndex = end;
        }
        // 它是最后一项的下一项，减1就是最后一项
        return positionIndex;
    }

    /**
     * 分组头部返回0，展开的子项返回1
     */
    @Override
    public int getItemViewType(int position) {
        // Uses the same layout as getItemCount, with count marking the end of each group's span.
        // In the example above, position 2 falls in A's span 1..2 and returns 1, and position 3 is
        // B's header. A position past the last row throws.
        int count = 0;
        for (ExpandableGroup<G, C> group : groups) {
            count++;
            if (position == count - 1) return 0;
            if (group.getChildren() != null && group.isExpanded())
                count = count + group.getChildren().size();
            if (position < count) return 1;
        }
        throw new IllegalArgumentException("getItemViewType exception");
    }

    public void setData(List<ExpandableGroup<G, C>> groups) {
        this.groups = groups;
        positionMap.clear();
        notifyDataSetChanged();
    }

}
