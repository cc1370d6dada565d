/*
 * Draws a copy of the current section header over the top of a RecyclerView. On each onDrawOver it
 * takes the adapter position of the first attached child and walks up with isPinnedHeader to the
 * nearest header. It then builds, binds, measures and paints that header at the top, shifted up
 * when the next header scrolls into its space. The drawn bounds and position are kept in fields
 * and read through PinnedHeaderProvider; the bounds are null while no header applies.
 */
package com.obvelix.exercise.widget.myrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 悬浮Item的装饰器
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration implements PinnedHeaderProvider {

    private Rect headerRect = null;  //悬浮的Rect
    /**
     * Rewritten on every draw pass, so it can go back to NO_POSITION when no header lies at or
     * above the first visible row.
     */
    private int pinnedPosition = RecyclerView.NO_POSITION;

    /**
     * 从指定位置向上查找最近的悬浮Item
     *
     * @param i 开始查找的适配器位置
     */
    private int findPinnedPosition(int i, PinnedHeaderAdapter adapter) {
        // Scans downward to index 0 inclusive; a start of NO_POSITION (-1) skips the loop and
        // returns NO_POSITION.
        for (int layoutPositio = i; layoutPositio >= 0; layoutPositio--)
            //判断是否为悬浮Item
            if (adapter.isPinnedHeader(layoutPositio)) {
                return layoutPositio;
            }
        return RecyclerView.NO_POSITION;
    }


    @Override
    public Rect getPinnedRect() {
        return headerRect;
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDrawOver(c, parent, state);
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter)  //绑定的适配器不是PinnedHeaderAdaper 的实现类
                || parent.getChildCount() <= 0) //没有任何子View
            return;


        //取得adapter
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) parent.getAdapter();
        //查找第一个可见的Item
        View firstItem = parent.getChildAt(0);
        //获取第一个Item相对应的适配器位置
        int position = parent.getChildAdapterPosition(firstItem);
        //查找当前需要悬浮的标题位置
        pinnedPosition = findPinnedPosition(position, adapter);

        // A new ViewHolder is created and bound on every draw pass, so the drawn header always
        // follows the current adapter data.
        if (pinnedPosition != RecyclerView.NO_POSITION) {
            //构建一个ViewHolder
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType (pinnedPosition));

            //绑定数据
            adapter.onBindViewHolder(holder, pinnedPosition);
            View header = holder.itemView;
            //测量布局
            layoutHeader(header, parent);

            //计算下一个分组头部顶上来时悬浮头部需要的偏移距离
            int layoutHeight = 0;
            // Only headers whose top lies strictly between 0 and the pinned header's height push
            // it up, and the last such child wins. Example: header height 100 and next header top
            // 60 give layoutHeight -40, so the pinned copy is drawn 40 px higher.
            for (int i = 0; i < parent.getChildCount(); i++) {

                View childI = parent.getChildAt(i);

                // 该子View在列表中的位置
                int indexInList = parent.getChildAdapterPosition(childI);

                // 当前的子View是否是 悬浮分组头部
                if (adapter.isPinnedHeader(indexInList)) {
                    // 如果该分组头部的顶部 小于 悬浮的分组头部的高度，那么就开始偏移
                    if (childI.getTop() < header.getHeight() && childI.getTop() > 0) {
                        layoutHeight = childI.getTop() - header.getHeight();
                    }
                }
            }

            //绘制悬浮布局
            int saveCount = c.save();
            // Translate and clip happen between save and restoreToCount so they don't carry over
            // into later drawing on the same canvas.
            RecyclerView.LayoutParams headerLp = (RecyclerView.LayoutParams) header.getLayoutParams();
            if (headerLp != null) {
                //layoutHeight 是纵向偏移的距离
                c.translate(headerLp.leftMargin, layoutHeight);
                c.clipRect(0, 0, parent.getWidth(), header.getMeasuredHeight());
                //开始绘制
                header.draw(c);
                //恢复画布
                c.restoreToCount(saveCount);
                //记录悬浮的RECT
                if (headerRect == null) {
                    headerRect = new Rect();
                }
                // Bounds shrink by the push-up offset: with height 100 and offset -40 the rect is
                // 60 tall, matching the part still visible.
                headerRect.set(0, 0, parent.getWidth(), header.getMeasuredHeight() + layoutHeight);

            } else {
                throw new NullPointerException(PinnedHeaderItemDecoration.class.getSimpleName());
            }

        } else {
            //重置边界
            headerRect = null;
        }

    }

    /**
     * 布局， 计算宽度，高度
     */
    private void layoutHeader(View header, RecyclerView parent) {
        //指定系统测量的模式
        if (header.isLayoutRequested()) {
            // A newly created header view has a layout pending, so this branch runs for each new
            // header; a view already measured and laid out skips it.
            RecyclerView.LayoutParams headerLp = (RecyclerView.LayoutParams) header.getLayoutParams();
            if (headerLp != null) {
                int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth() - headerLp.leftMargin - headerLp.rightMargin, View.MeasureSpec.EXACTLY);

                int heightSpec;
                // A positive fixed height is used exactly; 0 and the negative MATCH_PARENT and
                // WRAP_CONTENT constants let the header measure to its content.
                if (headerLp.height > 0) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(headerLp.height, View.MeasureSpec.EXACTLY);
                } else {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                }

                //执行header 以及他所有的子View 的测量
                header.measure(widthSpec, heightSpec);
                // 放置头
                header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            } else {
                throw new NullPointerException(PinnedHeaderItemDecoration.class.getSimpleName());
            }
        }

    }

    /**
     * No space is reserved around items, so the pinned header is drawn over the list content.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 不设置额外的偏移
    }

    @Override
    public int getPinnedPosition() {
        return pinnedPosition;
    }
}
